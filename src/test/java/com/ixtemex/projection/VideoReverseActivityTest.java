/*
 * Saves with VideoReverseActivity for a real clip and for an empty file. The success test decodes
 * every input frame and the output's first frame to 8-bit grey, then finds the input frame with
 * the least summed absolute difference from that output frame. testsrc changes every frame, so
 * only the input's last frame should match closely. The failure test checks the toast, that the
 * media scanner got nothing and that the activity stays open.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ixtemex.projection.ui.mime.video.VideoReverseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoReverseActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Save writes a file whose first frame is the input's last one, and refreshes the album. */
    @Test
    public void saveWritesTheVideoBackwards() throws Exception {
        File input = TestVideos.make(tmp.getRoot(), "in.mp4", 2, "64x48");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoReverseActivity.class).putExtra("path", input.getPath());
        VideoReverseActivity activity = Robolectric.buildActivity(VideoReverseActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        TestVideos.awaitFinish(activity);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one path may reach the media scanner, and that path is the output.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        File output = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        byte[] inFrames = gray(input, 0);
        byte[] outFirst = gray(output, 1);
        // Each grey frame has 64 * 48 = 3072 bytes, one per pixel.
        int frame = 64 * 48;
        int nearest = -1;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < inFrames.length / frame; i++) {
            long diff = 0;
            for (int p = 0; p < frame; p++) {
                diff += Math.abs((inFrames[i * frame + p] & 0xff) - (outFirst[p] & 0xff));
            }
            if (diff < best) {
                best = diff;
                nearest = i;
            }
        }
        // With 20 frames (2 s at 10 fps), the expected index is 19.
        assertEquals(inFrames.length / frame - 1, nearest);
    }

    /** A file ffmpeg cannot read: the failure is told, nothing reaches the album, the screen stays. */
    @Test
    public void aFailedReversalIsReportedAndNothingSaved() throws Exception {
        // newFile makes an empty file, which ffmpeg cannot read as video.
        File input = tmp.newFile("notes.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoReverseActivity.class).putExtra("path", input.getPath());
        VideoReverseActivity activity = Robolectric.buildActivity(VideoReverseActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        TestVideos.waitUntil(30_000, () -> ShadowToast.getTextOfLatestToast() != null);
        // A further idle runs anything posted after the toast before the test checks that nothing
        // was saved and that the screen stayed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("倒叙失败,请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** Decoded frames as 8-bit grey pixels; frames 0 means all of them. */
    private static byte[] gray(File f, int frames) throws Exception {
        // Integer.MAX_VALUE sets no practical cap on the number of frames, and "-" writes the raw
        // grey frames to standard output.
        return TestVideos.exec("ffmpeg", "-v", "error", "-i", f.getPath(), "-frames:v", String.valueOf(frames == 0 ? Integer.MAX_VALUE : frames),
                "-f", "rawvideo", "-pix_fmt", "gray", "-");
    }
}
