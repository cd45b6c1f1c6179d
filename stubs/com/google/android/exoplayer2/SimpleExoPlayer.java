// Stand-in for ExoPlayer (not served): the player is a renderer, here one that decodes and draws
// nothing. It keeps the length it is given, the position and the play state; while playing its
// clock runs with SystemClock up to the end.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;

public class SimpleExoPlayer {
    private long duration;
    private long position;
    private long startedAt;
    private boolean playWhenReady;

    public SimpleExoPlayer(Context context) {
    }

    /** Makes the player ready for media of the given length in ms, at position 0, paused. */
    public void prepare(long durationMs) {
        duration = durationMs;
        position = 0;
        playWhenReady = false;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.playWhenReady = playWhenReady;
    }

    /** Playing until the clock reaches the end. */
    public boolean isPlaying() {
        return playWhenReady && getCurrentPosition() < duration;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(duration, positionMs));
        startedAt = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        if (!playWhenReady) {
            return position;
        }
        return Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    public void release() {
        playWhenReady = false;
    }
}
