/*
 * Date helpers that work in the device's default calendar and time zone: the next whole hour after
 * an offset, adding days, and labels naming a day relative to today. daysFromToday is the shared
 * step; it truncates both instants to midnight and counts the days between them. formatChatTime
 * and formatTimeOrToday pick their label from that count.
 */
package com.zalterix.rental.client.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils {

    /**
     * Indexed by day offset from today: 0, 1 and 2.
     */
    private static final String[] PART_DAY_KEYS = {"今天", "明天", "后天"};
    /**
     * Indexed by DAY_OF_WEEK minus 1, because Calendar numbers Sunday as 1.
     */
    private static final String[] WEEK_KEYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 当前时间加 hours 小时后的下一个整点
     */
    public static long getNextHourMillis(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        // Rounds up to the next whole hour: now 10:20 with hours 2 gives 12:20, which has minutes,
        // so 13:00; exactly 12:00:00.000 stays 12:00.
        if (calendar.get(Calendar.MINUTE) > 0 || calendar.get(Calendar.SECOND) > 0 || calendar.get(Calendar.MILLISECOND) > 0) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long addDays(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.DATE adds calendar days, so month and year rollover are handled and the
        // wall-clock time is kept.
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天 / 明天 / 后天，其余为星期几
     */
    public static String formatChatTime(long time) {
        int days = daysFromToday(time);
        // Past days (negative) and days 3 or more ahead fall through to a weekday name, so
        // yesterday shows as a weekday.
        if (days >= 0 && days < PART_DAY_KEYS.length) {
            return PART_DAY_KEYS[days];
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEK_KEYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 今天显示“今天”，否则按 pattern 格式化
     */
    public static String formatTimeOrToday(long time, String pattern) {
        if (daysFromToday(time) == 0) {
            return PART_DAY_KEYS[0];
        }
        // A new SimpleDateFormat is built on each call; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    private static int daysFromToday(long time) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        for (Calendar c : new Calendar[]{today, day}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Math.round absorbs 23- or 25-hour days at daylight-saving changes: 23 h / 24 h = 0.958
        // rounds to 1.
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }
}
