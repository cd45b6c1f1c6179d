package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Shows the privacy policy or the user agreement, as the extra "type" names it. The text is the
 * string resource passed in "app_privacy" or "app_terms", filled with the app name, the company
 * and (privacy only) the channel from the extras.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_privacy);
        Intent intent = getIntent();
        PRIVACY type = PRIVACY.valueOf(intent.getStringExtra("type"));
        int textRes = type == PRIVACY.privacy ? intent.getIntExtra("app_privacy", 0) : intent.getIntExtra("app_terms", 0);

        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(type == PRIVACY.privacy ? "隐私政策" : "用户协议");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(getString(textRes,
                intent.getStringExtra("replayAppName"),
                intent.getStringExtra("replayCompanyName"),
                intent.getStringExtra("channelType")));
    }
}
