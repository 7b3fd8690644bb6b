package com.belrezo.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time now, in the form the entry screens save: its first 8 characters ("2026年12月") are the
 * month key that records and budgets are matched on.
 */
public class TimeUtils {

    public static String getTime() {
        // MM is zero-padded, so "yyyy年MM月" is always 4 + 1 + 2 + 1 = 8 characters. That fixed
        // length keeps the month key stable.
        return new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return getTime();
    }
}
