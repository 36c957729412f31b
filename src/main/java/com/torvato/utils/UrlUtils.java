/*
 * Splits a URL's query string into a key-to-value map without decoding anything.
 */
package com.torvato.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * @return the query parameters after '?' ("a=1&b" gives {a=1, b=""}); empty without a query
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        // A null url is treated like a URL with no '?', giving an empty map.
        int start = url == null ? -1 : url.indexOf('?');
        if (start < 0) {
            return params;
        }
        // Empty pieces from "&&" or a trailing '&' are skipped, a repeated key keeps its last
        // value, and a "#fragment" stays in the last value.
        for (String pair : url.substring(start + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                // Only the first '=' splits, so "a=b=c" maps a to "b=c".
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
