package com.torvato.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * Mainland ID card number: 15 digits, or 17 digits plus a digit or X.
     */
    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }
}
