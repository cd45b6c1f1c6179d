/*
 * Drives start-up in Robolectric and, apart from checking which activity the launcher starts next,
 * prints what the main screen shows instead of asserting on it. The launcher's countdown needs
 * real time to pass before the consent dialog appears, so the test polls with
 * TestVideos.waitUntil, which sleeps and idles the main looper in turn. After the agree click the
 * looper is idled again, so posted work runs before the started intent is read. The main screen is
 * then laid out by hand, walked depth first for its texts and drawn into a PNG.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtemex.projection.ui.mime.launcher.LauncherActivity;
import com.ixtemex.projection.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program as Android does: the launcher, its splash countdown, "agree" in the consent
 * dialog as a new user taps it, then the main screen, whose texts are printed and whose picture is
 * written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartTest {

    @Test
    public void launcherConsentReachesMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The countdown runs on a real timer thread, so real time passes while the main looper idles.
        TestVideos.waitUntil(10_000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_permissions_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric only records the intents an activity starts, and this pops the next one; if
        // none was started, next is null and the line after throws.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the captured intent gives it the same extras as the launch it
        // records.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = main.getWindow().getDecorView();
        // The view is measured at the pixel size of the configured qualifiers: 360dp by 720dp at
        // xxhdpi (3x) is 1080 by 2160 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Main screen texts:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder out) {
        // getGlobalVisibleRect returns false for a view with no visible part on screen, for
        // example one its parents clip away, and then its whole subtree is skipped.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are left out, and each text goes on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
