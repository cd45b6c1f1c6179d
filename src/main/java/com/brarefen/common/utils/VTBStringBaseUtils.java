package com.brarefen.common.utils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers shared by the screens.
 */
public class VTBStringBaseUtils {
    private static final long ONE_HOUR = 60 * 60 * 1000L;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * Formats milliseconds. A length under a day is a duration: "mm:ss", or "HH:mm:ss" from one
     * hour on (e.g. 65000 gives "01:05"). A larger value is a moment in epoch milliseconds, such
     * as a file's lastModified, and gives its local date and time "yyyy-MM-dd HH:mm".
     */
    public static String formatTime2(long time) {
        if (time >= ONE_DAY) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
        }
        long seconds = time / 1000;
        if (time >= ONE_HOUR) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Round-trips the text through UTF-8, so characters that UTF-8 cannot carry (lone surrogates
     * from badly decoded names) become '?'.
     */
    public static String toUtf8(String str) {
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
