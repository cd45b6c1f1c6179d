package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * "意见反馈": an empty text is refused; a submitted text is appended, one per line, to
 * feedback.txt in the app's files folder, confirmed with a toast, and the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity {
    private static final String FEEDBACK_FILE = "feedback.txt";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("意见反馈");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());

        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            String text = etFeedback.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            try (OutputStream out = new FileOutputStream(new File(getFilesDir(), FEEDBACK_FILE), true)) {
                out.write((text.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
