/*
 * Formats a Date as a second-precision timestamp with a literal Z suffix.
 */
package com.pridezo.makeFrame.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * e.g. 2024-01-31T09:05:00Z, always in UTC.
     */
    public static String toUTCDateTimeString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Without this the device's default zone would be used, and the Z suffix would be false.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
