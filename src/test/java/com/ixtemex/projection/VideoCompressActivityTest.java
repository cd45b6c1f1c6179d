/*
 * Runs VideoCompressActivity on real clips made by ffmpeg, passed by file path in the "path"
 * extra. One test saves and measures the written video with ffprobe; the other releases the
 * quality slider at its midpoint and checks the estimated size text. Robolectric's metadata
 * retriever knows nothing about real files, so saveWritesHalfSize registers width, height and bit
 * rate, as read by ffprobe, for the input path before the activity is created;
 * sliderSetsTheEstimate registers none.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixtemex.projection.ui.mime.video.VideoCompressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private VideoCompressActivity open(File input) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCompressActivity.class).putExtra("path", input.getPath());
        return Robolectric.buildActivity(VideoCompressActivity.class, intent).setup().get();
    }

    /** Save (confirm, then the ad gate) writes the video at half its width and height. */
    @Test
    public void saveWritesHalfSize() throws Exception {
        // A 2 s, 64x48 clip at 10 fps, so half size is 32x24.
        File input = TestVideos.make(tmp.getRoot(), "in.mp4", 2, "64x48");
        // The device's metadata reader, fed with what ffprobe reads from the file.
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, TestVideos.probe(input, "width"));
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, TestVideos.probe(input, "height"));
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, TestVideos.probe(input, "bit_rate"));
        VideoCompressActivity activity = open(input);

        activity.findViewById(R.id.tv_save).performClick();
        // The latest dialog right after the save click is the confirmation. Clicking OK starts the
        // work, and awaitFinish then idles the looper until the activity finishes or 30 s pass.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        TestVideos.awaitFinish(activity);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The first path handed to the media scanner is taken as the written file.
        File output = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("32", TestVideos.probe(output, "width"));
        assertEquals("24", TestVideos.probe(output, "height"));
    }

    /** Releasing the slider midway (60% of 20..100) shows 60% of the file's size. */
    @Test
    public void sliderSetsTheEstimate() throws Exception {
        File input = TestVideos.make(tmp.getRoot(), "in.mp4", 2, "64x48");
        VideoCompressActivity activity = open(input);
        View bar = activity.findViewById(R.id.sb_single);
        // This is the centre of the track between the paddings: with a width of 300 and 20 of
        // padding on each side, x = 20 + 260 / 2 = 150.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        // The arguments are down time, event time, action, x, y and meta state; y = 1 lies inside
        // the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));

        String text = ((TextView) activity.findViewById(R.id.tv_text)).getText().toString();
        // The midpoint of 20..100 is 60, and the size must be printed with exactly two decimals.
        Matcher m = Pattern.compile("压缩后：(\\d+\\.\\d\\d)KB\\(60%\\)").matcher(text);
        assertTrue(text, m.matches());
        // Long division comes first: 30000 bytes give 30000 / 100 * 60 = 18000, or 17.578 KB. A
        // tolerance of 0.006 covers the 0.005 lost by rounding to two decimals.
        assertEquals(input.length() / 100 * 60 / 1024.0, Double.parseDouble(m.group(1)), 0.006);
    }
}
