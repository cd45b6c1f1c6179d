/*
 * Tests the screen recorder. openGranted answers the activity's pending start-for-result with
 * RESULT_OK, standing in for a user who accepts the capture prompt. The recording test starts the
 * projection service from the intent the activity sent, records for three seconds of looper time,
 * waits in real time for the save toast, and inspects the saved file with ffprobe through
 * TestVideos. The other two tests cover a refused grant and both switches turned off, where only
 * failure toasts appear and the time label keeps its idle text.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtemex.projection.ui.mime.record.RecordScreenActivity;
import com.mask.mediaprojectionlibrary.service.MediaProjectionService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordScreenTest {

    /**
     * A new folder for each test, removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The screen with the capture grant given, as the user accepts the system prompt. */
    private static RecordScreenActivity openGranted() {
        RecordScreenActivity activity = Robolectric.buildActivity(RecordScreenActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult takes the pending capture request, and receiveResult
        // delivers the answer with that request's code.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        return activity;
    }

    /** Start, 3 s of the looper's clock, stop: a 3 s mp4 reaches the album, with its toast. */
    @Test
    public void recordsAVideoIntoTheAlbum() throws Exception {
        RecordScreenActivity activity = openGranted();
        // The service's foreground notification is the app's own (NotificationHelper).
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        // startCommand(0, 1) passes no flags and start id 1, which runs the service's start path
        // once.
        MediaProjectionService s = Robolectric.buildService(MediaProjectionService.class, service).create().startCommand(0, 1).get();
        assertEquals(activity.getString(R.string.service_start),
                shadowOf(shadowOf(s).getLastForegroundNotification()).getContentText());

        // ffprobe later reads the file at the path returned here.
        File album = TestVideos.album(activity, tmp.newFile("album.mp4"));

        activity.findViewById(R.id.start).performClick();
        // Advancing the looper clock runs the timer's posted ticks, which brings the label to
        // 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        // A second tap on the same button stops recording and puts the label back to its idle
        // text.
        activity.findViewById(R.id.start).performClick();
        assertEquals("开始录屏", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        // Saving finishes off the main thread, so this polls for up to about 3000 × 10 ms = 30 s
        // of wall time and idles each round to run the toast it posts.
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功-->"));
        // Exactly one insert shows the file was recorded in the album once.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        // ffprobe must be on the PATH; with these options it prints only the duration in seconds.
        double seconds = Double.parseDouble(new String(TestVideos.exec("ffprobe", "-v", "error", "-show_entries",
                "format=duration", "-of", "default=noprint_wrappers=1:nokey=1", album.getPath())).trim());
        // Allows 0.2 s either way around the 3 s of looper time.
        assertEquals(3.0, seconds, 0.2);
        // Expects exactly two streams, video first and then audio.
        assertEquals("video\naudio", new String(TestVideos.exec("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "default=noprint_wrappers=1:nokey=1", album.getPath())).trim());
    }

    /** The capture grant refused: start tells the failure and the screen stays idle. */
    @Test
    public void aRefusedCaptureIsReportedAndNothingRuns() {
        RecordScreenActivity activity = Robolectric.buildActivity(RecordScreenActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // A cancelled answer carries no data intent, so null is passed.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("录屏失败,请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("开始录屏", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }

    /** Both switches off: the screen refuses to start, and a second tap is refused too (nothing runs). */
    @Test
    public void refusesToRecordWithBothSwitchesOff() {
        RecordScreenActivity activity = openGranted();
        TextView time = activity.findViewById(R.id.tv_time);
        // The idle label text is captured so that the label can be shown to be unchanged
        // afterwards.
        CharSequence idle = time.getText().toString();
        ((Switch) activity.findViewById(R.id.sw_audio)).setChecked(false);
        ((Switch) activity.findViewById(R.id.sw_screnn)).setChecked(false);

        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.start).performClick();

        assertEquals("请任意打开一个功能", ShadowToast.getTextOfLatestToast());
        // One toast per tap; the refusal does not change the screen's state, so the second tap is
        // refused in the same way.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(idle, time.getText().toString());
    }
}
