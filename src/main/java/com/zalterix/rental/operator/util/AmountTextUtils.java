/*
 * Formats money as two-decimal yuan strings and styles an amount in a TextView so its integer part
 * stands out from the fraction.
 */
package com.zalterix.rental.operator.util;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.operator.R;
import com.torvato.utils.SpanBuilder;

import java.text.DecimalFormat;

public class AmountTextUtils {
    /**
     * This shared pattern always prints two decimals and no exponent notation, so 1234.5 becomes
     * "1234.50".
     */
    public static DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * 保留两位小数
     */
    public static double roundMoney(double money) {
        return NumberUtils.round(money, 2);
    }

    /**
     * 不用科学计数法
     */
    public static String formatMoney(double money) {
        // Rounds through NumberUtils first, then formats, so 3 gives "3.00元".
        return moneyFormat.format(roundMoney(money)) + "元";
    }


    public static void setStyledAmount(TextView textView, String amount) {
        try {
            // The amount needs a dot. For "12" there is no nums[1], so the catch writes plain
            // "12元". A null amount also ends in the catch and shows "null元".
            String[] nums = amount.split("\\.");
            SpanBuilder.SpannableBuilder amountSpan = SpanBuilder.getBuilder(nums[0]);
            // The integer part gets size 18 and the primary colour. The dot and the fraction with
            // "元" get size 14 and the aid colour.
            amountSpan.setForegroundColor(ContextCompat.getColor(textView.getContext(), R.color.text_primary));
            amountSpan.setTextSize(18, textView.getContext());
            amountSpan.append(".");
            amountSpan.append(nums[1] + "元");
            amountSpan.setTextSize(14, textView.getContext());
            amountSpan.setForegroundColor(ContextCompat.getColor(textView.getContext(), R.color.text_aid_primary));
            amountSpan.into(textView);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(String.format("%s元", amount));
        }
    }
}
