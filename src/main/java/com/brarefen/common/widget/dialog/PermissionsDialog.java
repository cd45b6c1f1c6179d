package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.brarefen.common.R;

/**
 * First-start consent to the user agreement and the privacy policy. 同意 and 不同意 close the
 * dialog and answer through onYes / onNo; the two links open the texts (onXieyi / onYinsi) and
 * keep the dialog up. It cannot be dismissed otherwise.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        findViewById(R.id.tv_permissions_agree).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_permissions_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_permissions_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_permissions_agreement).setOnClickListener(v -> callback.onXieyi());
    }
}
