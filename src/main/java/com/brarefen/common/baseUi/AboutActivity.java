package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * "关于我们": the app's icon, name and version, read from the package manager.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("关于我们");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());

        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.tv_about_name)).setText(getApplicationInfo().loadLabel(pm));
        try {
            String version = pm.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_about_version)).setText("版本号：V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
