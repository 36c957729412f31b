/*
 * Parses and formats dates, and computes billable rental days from two epoch-millisecond times
 * using an hour threshold from the stored system settings.
 */
package com.zalterix.rental.operator.util;

import android.text.TextUtils;

import com.zalterix.rental.operator.constant.IConstants;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.torvato.utils.PreferenceUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDiffUtils {

    /**
     * Creates a new formatter on each call, using the default locale and time zone. Text that does
     * not match the pattern throws ParseException.
     */
    public static Date parseDate(String date, String pattern) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.parse(date);
    }

    public static String formatTime(long startTime, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(startTime);
        return simpleDateFormat.format(date);
    }

    /**
     * 计费天数
     */
    public static String calculateDays(long startTime, long endTime) {
        SystemBean systemBean = PreferenceUtils.getObject(IConstants.SYSTEM_BEAN, SystemBean.class);
        float countTime = 0F;
        // A missing, empty or unparsable threshold leaves it at 0, so any leftover time counts as
        // a full day.
        if (systemBean != null && !TextUtils.isEmpty(systemBean.getCountTime())) {
            try {
                countTime = Float.parseFloat(systemBean.getCountTime());
            } catch (Exception e) {
            }
        }

        // Computes whole days by integer division, then the leftover hours. With a threshold of 4,
        // 2 days 5 hours gives 3 and 2 days 3 hours gives 2.5.
        float day = (int) ((endTime - startTime) / (24 * 60 * 60 * 1000));
        float hour = (endTime - startTime) % (24f * 60f * 60f * 1000f) / (60f * 60f * 1000);
        if (hour > countTime) {
            day += 1;
        } else if (hour > 0) {
            day += 0.5f;
        }

        //当相差时间小于0则取值为0
        if (day < 0) {
            day = 0;
        }

        //当相差时间小于等于1则取值为1
        if (day <= 1) {
            day = 1;
        }
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(day);
    }
}
