// Stand-in for the media-projection helper library (not served). Screen capture is a device: the
// stand-in asks for the capture grant as Android does, keeps it, and makes each recording a real
// mp4 of plain frames (plus a silent audio track when audio is on) with Debian's /usr/bin/ffmpeg,
// as long as the time between start and stop on the main looper's clock.
package com.mask.mediaprojectionlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.mask.mediaprojectionlibrary.interfaces.MediaProjectionNotificationEngine;
import com.mask.mediaprojectionlibrary.interfaces.MediaRecorderCallback;
import com.mask.mediaprojectionlibrary.service.MediaProjectionService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaProjectionHelper {

    private static final int REQUEST_CODE = 10086;

    private static final MediaProjectionHelper INSTANCE = new MediaProjectionHelper();

    private MediaProjectionNotificationEngine notificationEngine;
    private Context context;
    /** The screen-capture grant handed back through createVirtualDisplay. */
    private Intent projectionData;

    private MediaRecorderCallback callback;
    private boolean audio;
    private boolean video;
    /** uptimeMillis at start, -1 when no recording runs. */
    private long startTime = -1;

    public static MediaProjectionHelper getInstance() {
        return INSTANCE;
    }

    public void setNotificationEngine(MediaProjectionNotificationEngine notificationEngine) {
        this.notificationEngine = notificationEngine;
    }

    public MediaProjectionNotificationEngine getNotificationEngine() {
        return notificationEngine;
    }

    /** Starts the foreground service and asks the user for the screen-capture grant. */
    public void startService(Activity activity) {
        context = activity.getApplicationContext();
        ContextCompat.startForegroundService(activity, new Intent(activity, MediaProjectionService.class));
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    public void stopService(Activity activity) {
        activity.stopService(new Intent(activity, MediaProjectionService.class));
        projectionData = null;
    }

    /** Keeps the grant when the capture request was accepted. */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data, boolean isScreenCaptureEnable, boolean isMediaRecorderEnable) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            projectionData = data;
        }
    }

    public void startMediaRecorder(MediaRecorderCallback callback, Boolean audio, Boolean video) {
        if (projectionData == null) {
            callback.onFail();
            return;
        }
        this.callback = callback;
        this.audio = audio;
        this.video = video;
        startTime = SystemClock.uptimeMillis();
    }

    /** Writes the recording with ffmpeg off the main thread, then reports on the main thread. */
    public void stopMediaRecorder() {
        if (startTime < 0) {
            return;
        }
        final long duration = SystemClock.uptimeMillis() - startTime;
        startTime = -1;
        final MediaRecorderCallback callback = this.callback;
        final File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        final File file = new File(dir, "record_" + System.currentTimeMillis() + ".mp4");
        final List<String> cmd = new ArrayList<>();
        cmd.add("/usr/bin/ffmpeg");
        cmd.add("-y");
        if (video) {
            cmd.add("-f");
            cmd.add("lavfi");
            cmd.add("-i");
            cmd.add("color=c=black:s=720x1280:r=25");
        }
        if (audio) {
            cmd.add("-f");
            cmd.add("lavfi");
            cmd.add("-i");
            cmd.add("anullsrc=r=44100:cl=mono");
        }
        cmd.add("-t");
        cmd.add(String.format(Locale.US, "%.3f", duration / 1000.0));
        if (video) {
            cmd.add("-pix_fmt");
            cmd.add("yuv420p");
        }
        cmd.add(file.getPath());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    dir.mkdirs();
                    Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                            .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                    ok = process.waitFor() == 0 && file.length() > 0;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(file);
                        } else {
                            callback.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
