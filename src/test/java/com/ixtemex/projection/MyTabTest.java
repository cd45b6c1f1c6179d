/*
 * Tests the "My" tab, which is reached by clicking rb_my on a newly built MainActivity. open
 * clicks a row, checks which activity the started intent names and builds that activity from the
 * same intent, so extras carry through. The personalisation test reads the stored value both
 * through VTBEventMgr and through a second MainActivity. The feedback test checks that empty input
 * is refused and that a submitted text is appended to feedback.txt in the app's files folder.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ixtemex.projection.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The "My" tab: personalisation switch, policy pages, feedback and about. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void setUp() {
        // io work runs inline, so each idle completes the tab's loading.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call builds a new MainActivity, so a second call shows what an earlier screen stored.
     */
    private MainActivity openMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_my).performClick();
        idle();
        return main;
    }

    /** Taps a row of the tab and starts the activity it asked for. */
    private <T extends Activity> T open(MainActivity main, int row, Class<T> expected) {
        main.findViewById(row).performClick();
        // If the row starts nothing, this is null and getComponent throws before the class check.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void personalisationSwitchIsStored() {
        MainActivity main = openMyTab();
        Switch sw = main.findViewById(R.id.st_gxh);
        // The switch starts out checked on a fresh install.
        assertTrue(sw.isChecked());
        sw.performClick();
        // A single click both toggles the switch and stores the new value.
        assertFalse(VTBEventMgr.getInstance().statEventPersonalType(main));

        // A new screen reads the stored false back into its switch.
        assertFalse(((Switch) openMyTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void privacyAndTermsOpenTheirPages() {
        MainActivity main = openMyTab();
        UserPrivacyOrAgreementActivity privacy = open(main, R.id.ll_mine_yinsi,
                UserPrivacyOrAgreementActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.tv_toolbar_title));
        // The channel line ends the privacy text, the same as on the launcher's link.
        assertTrue(text(privacy, R.id.tv_privacy_content).endsWith("发布渠道：official"));

        UserPrivacyOrAgreementActivity terms = open(main, R.id.ll_mine_tiaokuan,
                UserPrivacyOrAgreementActivity.class);
        assertEquals("用户协议", text(terms, R.id.tv_toolbar_title));
        assertTrue(text(terms, R.id.tv_privacy_content).startsWith("《影猫仓库》用户协议"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsASubmittedOne() throws Exception {
        FeedbackActivity feedback = open(openMyTab(), R.id.ll_mine_message,
                FeedbackActivity.class);
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty submission shows the toast and leaves the screen open.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望支持更多电视");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        // A non-empty submission shows the thanks toast and finishes the screen.
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        File kept = new File(feedback.getFilesDir(), "feedback.txt");
        // The stored text ends with a newline after the entry.
        assertEquals("希望支持更多电视\n", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = open(openMyTab(), R.id.ll_mine_about_us,
                AboutActivity.class);
        assertEquals("影猫仓库", text(about, R.id.tv_about_name));
        // The version line is the label 版本号： followed by "V1.0".
        assertEquals("版本号：V1.0", text(about, R.id.tv_about_version));
    }
}
