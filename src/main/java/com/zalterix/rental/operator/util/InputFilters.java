/*
 * Builds Android InputFilter instances that remove characters matching one of two patterns from
 * text as it is typed or pasted.
 */
package com.zalterix.rental.operator.util;

import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * 输入过滤：去掉表情符号与特殊字符
 */
public class InputFilters {

    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}]");
    private static final Pattern SPECIAL = Pattern.compile("[`~@#$%^&*+=|{}\\[\\]<>/\\\\]");

    public static InputFilter emojiFilter() {
        // Only the inserted range source[start, end) is examined, and the returned text replaces
        // that range. A null return keeps the input as typed; for example, typing a#b through
        // specialCharFilter inserts ab.
        return (source, start, end, dest, dstart, dend) -> strip(EMOJI, source.subSequence(start, end));
    }

    public static InputFilter specialCharFilter() {
        return (source, start, end, dest, dstart, dend) -> strip(SPECIAL, source.subSequence(start, end));
    }

    private static CharSequence strip(Pattern pattern, CharSequence input) {
        return pattern.matcher(input).find() ? pattern.matcher(input).replaceAll("") : null;
    }
}
