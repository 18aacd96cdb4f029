// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.utils;

import java.util.Date;

public class DateTimeUtils {
    public static String toUTCDateTimeString(Date date) { return ""; }
}
