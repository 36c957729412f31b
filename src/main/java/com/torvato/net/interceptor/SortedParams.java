package com.torvato.net.interceptor;

import java.util.TreeMap;

/**
 * Request parameters kept in key order, as signed by SignUtils.
 */
public class SortedParams extends TreeMap<String, String> {
}
