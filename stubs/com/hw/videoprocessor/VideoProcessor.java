// Stand-in for the video processor library com.hw.videoprocessor (not served): scales with Debian's ffmpeg.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    /**
     * Re-encodes the input at the given size and video bitrate (bits per second).
     */
    public static class Processor {
        private String input;
        private String output;
        private int outWidth;
        private int outHeight;
        private int bitrate;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public void process() throws IOException, InterruptedException {
            // The library re-encodes on the device with Android's MediaCodec, while this stub runs
            // an ffmpeg binary at a fixed path.
            Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-i", input,
                    "-vf", "scale=" + outWidth + ":" + outHeight, "-b:v", String.valueOf(bitrate), output)
                    .redirectErrorStream(true).start();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            InputStream in = p.getInputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                log.write(buf, 0, n);
            }
            int code = p.waitFor();
            if (code != 0) {
                throw new IOException("ffmpeg exited with " + code + ": " + log);
            }
        }
    }
}
