/*
 * Resource and unit helpers that read from the application object returned by Utils.getApp().
 */
package com.ixtemex.projection.utils;

import com.blankj.utilcode.util.Utils;

public class UIUtils {

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static int dp2Px(int dp) {
        // Rounds to the nearest pixel. For example, 3 dp at density 2.75 gives 8.25, so the result
        // is 8.
        return Math.round(dp * Utils.getApp().getResources().getDisplayMetrics().density);
    }
}
