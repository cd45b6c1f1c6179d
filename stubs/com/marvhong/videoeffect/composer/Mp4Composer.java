// Stand-in for the video-effect library (not served): Mp4Composer writes the filtered mp4 by handing
// the job to ffmpeg on a background thread.
package com.marvhong.videoeffect.composer;

import com.marvhong.videoeffect.FillMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Mp4Composer {

    public interface Listener {
        /** progress runs from 0 to 100. */
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private String filter = "null";
    private boolean mute;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Listener listener;
    private volatile Process process;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** The output keeps the source's frame size, so the whole picture always fits. */
    public Mp4Composer fillMode(FillMode fillMode) {
        // The fill mode is ignored, so the output keeps the source's frame size instead of being
        // fitted into another output size.
        return this;
    }

    /** An ffmpeg video filter expression, as MagicFilterFactory.getFilter() gives. */
    public Mp4Composer filter(String filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public Mp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    public void cancel() {
        canceled = true;
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }

    private void compose() {
        try {
            // If ffprobe fails or prints no number, the duration is 0, so no progress is reported
            // before the final 100.
            double durationUs = probeDurationSeconds() * 1000000;
            String vf = filter + (flipHorizontal ? ",hflip" : "") + (flipVertical ? ",vflip" : "");
            List<String> cmd = new ArrayList<>();
            cmd.add("/usr/bin/ffmpeg");
            cmd.add("-y");
            cmd.add("-nostdin");
            cmd.add("-nostats");
            cmd.add("-progress");
            cmd.add("pipe:1");
            cmd.add("-i");
            cmd.add(srcPath);
            cmd.add("-vf");
            cmd.add(vf);
            cmd.add("-pix_fmt");
            cmd.add("yuv420p");
            if (mute) {
                cmd.add("-an");
            }
            cmd.add(destPath);
            process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            if (canceled) {
                process.destroy();
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationUs > 0) {
                        try {
                            double us = Double.parseDouble(line.substring("out_time_us=".length()));
                            // Progress here runs from 0 to 100, unlike the library, whose listener
                            // gets a fraction from 0.0 to 1.0.
                            listener.onProgress(Math.max(0, Math.min(100, us * 100 / durationUs)));
                        } catch (NumberFormatException ignored) {
                            // "N/A" before the first frame
                        }
                    }
                }
            }
            int code = process.waitFor();
            if (canceled) {
                listener.onCanceled();
            } else if (code == 0) {
                listener.onProgress(100);
                listener.onCompleted();
            } else {
                listener.onFailed(new RuntimeException("ffmpeg exited with code " + code));
            }
        } catch (Exception e) {
            if (canceled) {
                listener.onCanceled();
            } else {
                listener.onFailed(e);
            }
        }
    }

    private double probeDurationSeconds() throws Exception {
        Process probe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", srcPath)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
            out = reader.readLine();
        }
        probe.waitFor();
        try {
            return Double.parseDouble(out.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
