// Stand-in for the ffmpeg wrapper library com.frank.ffmpeg (not served): the listener of a command run.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {

    void onBegin();

    /**
     * @param progress percent done (0..100)
     * @param duration length of the input in milliseconds
     */
    void onProgress(int progress, int duration);

    void onEnd(int resultCode, String resultMsg);

    void onMsg(String msg);
}
