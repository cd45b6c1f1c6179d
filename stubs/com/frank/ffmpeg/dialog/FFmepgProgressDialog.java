// Stand-in for the ffmpeg wrapper library com.frank.ffmpeg (not served): a plain progress dialog.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a title, a horizontal progress bar (percent) and a cancel button; the builder's
 * setters change the dialog it created.
 */
public class FFmepgProgressDialog extends Dialog {

    private final TextView title;
    private final ProgressBar progressBar;
    private final Button button;

    private FFmepgProgressDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        button = new Button(context);
        button.setText(android.R.string.cancel);
        layout.addView(title);
        layout.addView(progressBar);
        layout.addView(button);
        setContentView(layout);
    }

    public static class Builder {

        private final FFmepgProgressDialog dialog;

        public Builder(Context context) {
            dialog = new FFmepgProgressDialog(context);
        }

        public FFmepgProgressDialog create() {
            return dialog;
        }

        public Builder setTitle(String title) {
            dialog.title.setText(title);
            return this;
        }

        public Builder setProgress(int progress) {
            dialog.progressBar.setProgress(progress);
            return this;
        }

        public Builder setOnClick(View.OnClickListener listener) {
            dialog.button.setOnClickListener(listener);
            return this;
        }
    }
}
