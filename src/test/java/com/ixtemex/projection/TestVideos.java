package com.ixtemex.projection;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

/** Test videos made with Debian's ffmpeg, and small helpers to drive the screens. */
public class TestVideos {

    /** A testsrc video (its picture changes every frame) with a sine tone, 10 fps. */
    public static File make(File dir, String name, int seconds, String size) throws Exception {
        File f = new File(dir, name);
        exec("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=" + size + ":rate=10",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p", f.getPath());
        return f;
    }

    public static byte[] exec(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        in.transferTo(out);
        if (p.waitFor() != 0) {
            throw new AssertionError(String.join(" ", cmd) + " failed");
        }
        return out.toByteArray();
    }

    /** The ffprobe value of one entry of the first video stream, e.g. "width". */
    public static String probe(File f, String entry) throws Exception {
        return new String(exec("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=" + entry,
                "-of", "default=noprint_wrappers=1:nokey=1", f.getPath())).trim();
    }

    /** Makes the album's first video insert (VtbFileUtil.saveVideoToAlbum) write into the file. */
    public static File album(Activity activity, File file) {
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), () -> {
                    try {
                        return new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                });
        return file;
    }

    /** Runs the main looper until the activity finishes (its background job reported back). */
    public static void awaitFinish(Activity activity) throws InterruptedException {
        waitUntil(30_000, activity::isFinishing);
    }

    /** Lets off-main-thread work finish and its posts run, until the condition holds or time is up. */
    public static void waitUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
