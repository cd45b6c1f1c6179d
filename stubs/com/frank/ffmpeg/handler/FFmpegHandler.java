// Stand-in for the ffmpeg wrapper library com.frank.ffmpeg (not served): runs the command with Debian's ffmpeg.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs an ffmpeg command line ("ffmpeg -i in ... out", arguments separated by spaces) with the
 * system's ffmpeg, on the calling thread. The listener is called on that thread too, so the
 * handler is not needed and only kept for the callers' signature.
 */
public class FFmpegHandler {

    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    public FFmpegHandler(Handler handler) {
    }

    public void executeSync(String cmd, OnHandleListener listener) {
        List<String> args = Arrays.asList(cmd.trim().split(" +"));
        args.set(0, FFMPEG);
        listener.onBegin();
        int code;
        String last = "";
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            process.getOutputStream().close();
            // ffmpeg ends its progress lines with '\r' and its other lines with '\n'.
            Reader reader = new InputStreamReader(process.getInputStream());
            StringBuilder line = new StringBuilder();
            long duration = 0;
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                Matcher m = DURATION.matcher(last);
                if (duration == 0 && m.find()) {
                    duration = millis(m);
                }
                m = TIME.matcher(last);
                if (duration > 0 && m.find()) {
                    listener.onProgress((int) Math.min(100, millis(m) * 100 / duration), (int) duration);
                }
            }
            code = process.waitFor();
        } catch (IOException | InterruptedException e) {
            code = -1;
            last = e.toString();
        }
        listener.onEnd(code, last);
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
