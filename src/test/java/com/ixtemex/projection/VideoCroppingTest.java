/*
 * Opens VideoCroppingActivity on a 160x120 clip and checks the crop box that the ratio buttons and
 * a drag produce, a save into a faked album entry, and a failed cut. Boxes are compared in the
 * video's own pixels through CropVideoView.getCropRect, while touches go to the CropView overlay
 * in view coordinates, so the drag test relies on the mapping between the two.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixtemex.projection.ui.mime.video.VideoCroppingActivity;
import com.ixtemex.projection.widget.view.cropview.window.CropVideoView;
import com.ixtemex.projection.widget.view.cropview.window.CropView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoCroppingTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The clip is always named in.mp4 in the temporary folder, so a test can later delete it by
     * that name.
     */
    private VideoCroppingActivity open(String size) throws Exception {
        File input = TestVideos.make(tmp.getRoot(), "in.mp4", 2, size);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCroppingActivity.class).putExtra("path", input.getPath());
        return Robolectric.buildActivity(VideoCroppingActivity.class, intent).setup().get();
    }

    /** 1:1 sets the largest centred square; save puts a video of exactly that box into the album. */
    @Test
    public void squareRatioCropsTheVideoToTheBox() throws Exception {
        VideoCroppingActivity activity = open("160x120");
        // Redirects the album's first video insert into album.mp4, where ffprobe can read the
        // saved video.
        File album = TestVideos.album(activity, new File(tmp.getRoot(), "album.mp4"));

        activity.findViewById(R.id.r2).performClick();
        // The largest square in 160x120 is 120x120, and centring it gives left = (160 - 120) / 2 =
        // 20, so the box is (20, 0, 140, 120).
        assertEquals(new Rect(20, 0, 140, 120), ((CropVideoView) activity.findViewById(R.id.mCropVideoView)).getCropRect());
        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        TestVideos.awaitFinish(activity);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("120", TestVideos.probe(album, "width"));
        assertEquals("120", TestVideos.probe(album, "height"));
    }

    /** The video gone before the cut: ffmpeg fails, the failure is told and the screen stays. */
    @Test
    public void aFailedCutIsReportedAndTheScreenStays() throws Exception {
        VideoCroppingActivity activity = open("160x120");
        // Deleting the file after the screen opened lets set-up succeed, so ffmpeg only fails at
        // save.
        new File(tmp.getRoot(), "in.mp4").delete();

        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        // The test waits for any toast instead of for finishing, because on failure the activity
        // is expected to stay open.
        TestVideos.waitUntil(30_000, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("裁剪失败,请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Dragging the 16:9 box past the video's edge stops it at the edge, at its size and ratio. */
    @Test
    public void draggedBoxStaysInsideTheVideo() throws Exception {
        VideoCroppingActivity activity = open("160x120");
        CropVideoView cropVideoView = activity.findViewById(R.id.mCropVideoView);
        activity.findViewById(R.id.r6).performClick();
        // 16:9 at the full width of 160 is 160 * 9 / 16 = 90 high, and 104 - 14 = 90.
        assertEquals(new Rect(0, 14, 160, 104), cropVideoView.getCropRect());

        CropView cropView = activity.findViewById(R.id.cropView);
        float x = cropView.getWidth() / 2f;
        float y = cropView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving down by a whole view height is always more than the room left below the box.
        cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + cropView.getHeight(), 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + cropView.getHeight(), 0));

        // The box keeps its 160x90 size and stops with its bottom at the video's 120, so top = 120
        // - 90 = 30.
        assertEquals(new Rect(0, 30, 160, 120), cropVideoView.getCropRect());
    }
}
