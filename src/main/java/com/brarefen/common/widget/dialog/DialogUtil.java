/*
 * Creates a ConfirmDialog and shows it at once without returning it, so the caller cannot dismiss
 * it later.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

/**
 * Shortcuts for the common dialogs.
 */
public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
