/*
 * Subclasses the JPush message receiver without overriding any callback, so it keeps the default
 * handling it inherits.
 */
package com.zalterix.rental.operator.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
}
