package com.ixtemex.projection.utils;

import android.content.Context;

import com.ixtemex.projection.R;

import java.util.Locale;

public class VTBStringUtils {

    /**
     * The prompt shown when a permission was refused for good and must be granted in the settings.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "请在系统设置中允许" + context.getString(R.string.app_name) + "使用所需权限";
    }

    /**
     * Fills an ffmpeg command line; FFmpegHandler splits the result at its spaces.
     */
    public static String getFFmpegCmd(String fmt, Object... args) {
        return String.format(Locale.US, fmt, args);
    }
}
