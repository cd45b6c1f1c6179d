/*
 * Tests the launcher's first-run consent flow with RxJava's computation scheduler swapped for a
 * TestScheduler, so the splash countdown moves only when the test advances it, and new-thread work
 * runs inline. After two simulated seconds and an idle of the main looper, the consent dialog is
 * up. Agreeing stores the consent and finishes the launcher. Disagreeing finishes the open
 * activities and stores nothing. The two links open the policy page while the dialog stays up.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.ixtemex.projection.ui.mime.launcher.LauncherActivity;
import com.ixtemex.projection.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** First start: consent dialog after the splash countdown, agree / disagree, the two links. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /** Drives the splash countdown (Observable.interval) instead of the wall clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Installed before any launcher is built, so the countdown is created on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Puts back the real schedulers; the TestScheduler would otherwise stay in place for later
        // test classes.
        RxJavaPlugins.reset();
    }

    /**
     * advanceTimeBy fires the due interval ticks synchronously, and idle then runs whatever they
     * posted to the main thread, such as showing the dialog.
     */
    private LauncherActivity startLauncherAndWait() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void agreeAfterCountdownIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // One second is short of the countdown, so no dialog may be up yet.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // The second simulated second completes the countdown.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_permissions_agree).performClick();

        // StartTest follows agree on to the main screen; here: it is remembered.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Finishing is checked instead of the next screen; StartTest covers that.
        assertTrue(launcher.isFinishing());

        // The next start goes straight on to the main screen.
        ShadowDialog.reset();
        LauncherActivity second = startLauncherAndWait();
        assertNull(ShadowDialog.getLatestDialog());
        // With consent stored, the launcher starts MainActivity directly after the countdown.
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeEndsTheApp() {
        LauncherActivity launcher = startLauncherAndWait();
        // A second open activity shows that disagreeing finishes activities other than the
        // launcher as well.
        AboutActivity other = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_permissions_disagree).performClick();

        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Nothing is started, so the app does not go on to the main screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenThePolicyPages() {
        LauncherActivity launcher = startLauncherAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tv_permissions_privacy).performClick();
        // Built from the intent the link started, so the page reads the extras that pick which
        // policy to show.
        UserPrivacyOrAgreementActivity privacy = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_toolbar_title)).getText().toString());
        String text = ((TextView) privacy.findViewById(R.id.tv_privacy_content)).getText().toString();
        assertTrue(text.startsWith("《影猫仓库》隐私政策"));
        assertTrue(text.contains("Example Co., Ltd."));
        // The content text is checked at both ends, so the policy text and its channel line are
        // both present.
        assertTrue(text.endsWith("发布渠道：official"));

        // The same dialog instance is reused, so the first link did not dismiss it.
        dialog.findViewById(R.id.tv_permissions_agreement).performClick();
        UserPrivacyOrAgreementActivity terms = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertTrue(((TextView) terms.findViewById(R.id.tv_privacy_content)).getText().toString().startsWith("《影猫仓库》用户协议"));
        // The dialog waits for an answer while the pages are read.
        assertTrue(dialog.isShowing());
    }
}
