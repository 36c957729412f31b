package com.torvato.utils;

import android.text.Html;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * @return text, or "" for null
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String toText(int number) {
        return String.valueOf(number);
    }

    /**
     * @return the amount with two decimals
     */
    public static String formatAmount(double amount) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 2.675 rounds half-up to
        // 2.68. toPlainString avoids exponent notation.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * @return text URL-encoded as UTF-8, "" for null
     */
    public static String encode(String text) {
        // URLEncoder turns spaces into '+'. UTF-8 is a required charset, so the unencoded fallback
        // does not occur in practice.
        try {
            return URLEncoder.encode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return nullToEmpty(text);
        }
    }

    /**
     * @return text with its HTML markup applied, "" for null
     */
    public static CharSequence formatText(String text) {
        // An empty string also gives "".
        return isEmpty(text) ? "" : Html.fromHtml(text);
    }
}
