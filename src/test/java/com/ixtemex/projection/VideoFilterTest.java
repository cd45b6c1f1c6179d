/*
 * Checks that TrimVideoActivity, given a clip through the "videoPath" extra, applies the second
 * effect of ll_effect_container when saving. The album entry is redirected to a file with
 * TestVideos.album. The first frame of the input and of the saved video are decoded to raw RGB and
 * compared byte by byte.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtemex.projection.ui.mime.video.TrimVideoActivity;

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
public class VideoFilterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Choosing 反色 and saving puts the video into the album with every colour inverted. */
    @Test
    public void invertFilterIsWrittenToTheAlbum() throws Exception {
        File input = TestVideos.make(tmp.getRoot(), "in.mp4", 2, "64x48");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimVideoActivity.class).putExtra("videoPath", input.getPath());
        TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class, intent).setup().get();
        File album = TestVideos.album(activity, new File(tmp.getRoot(), "album.mp4"));

        // The label is checked before clicking, so a different order of effects fails here and not
        // at the pixel check.
        View invert = ((LinearLayout) activity.findViewById(R.id.ll_effect_container)).getChildAt(1);
        assertEquals("反色", ((TextView) invert.findViewById(R.id.tv)).getText().toString());
        invert.performClick();
        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        TestVideos.awaitFinish(activity);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("导出成功—>已保存相册"));
        byte[] in = firstFrame(input);
        byte[] out = firstFrame(album);
        // Equal lengths mean equal frame sizes: 64 * 48 * 3 = 9216 bytes of rgb24.
        assertEquals(in.length, out.length);
        long deviation = 0;
        for (int i = 0; i < in.length; i++) {
            // A perfectly inverted channel gives 0: 200 and 55 add up to 255, while an unchanged
            // 200 and 200 give 145.
            deviation += Math.abs((in[i] & 0xff) + (out[i] & 0xff) - 255);
        }
        // Inverted pixels add up to 255 per channel; an unfiltered copy is off by about 240.
        assertTrue("mean deviation " + deviation / in.length, deviation / in.length < 16);
    }

    private static byte[] firstFrame(File f) throws Exception {
        // "-" sends the raw frame to standard output, which exec collects as the returned bytes.
        return TestVideos.exec("ffmpeg", "-nostdin", "-v", "error", "-i", f.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }
}
