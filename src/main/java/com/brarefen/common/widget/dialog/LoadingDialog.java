/*
 * Creates a title-less dialog from common_dialog_loading with a transparent window background, so
 * only the layout is drawn.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.brarefen.common.R;

/**
 * Spinner with "加载中..." shown while a screen loads or works.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key still cancels it, because setCancelable keeps its default.
        setCanceledOnTouchOutside(false);
    }
}
