package com.brarefen.common.utils;

import android.util.Log;

/**
 * Logcat helpers; the one-argument forms log under the tag "VtbLog".
 */
public class VtbLogUtil {
    private static final String TAG = "VtbLog";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, float value) {
        Log.e(tag, String.valueOf(value));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
