package com.ixtemex.projection.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps used in output file names.
 */
public class VTBTimeUtils {

    /** The current time in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /** The current date and time as yyyyMMdd_HHmmssSSS (no characters a file name cannot hold). */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
