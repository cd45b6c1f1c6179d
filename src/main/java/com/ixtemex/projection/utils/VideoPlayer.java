/*
 * Holds one player and a main-thread handler that drives a single progress runnable.
 * initMediaSource reads the video's length from its metadata, prepares the player and schedules
 * the first report. play changes the play-when-ready flag and posts the runnable again. The
 * runnable reposts itself one second later only while the player is playing. The first run that
 * finds a listener after each initMediaSource reports onFirstTimeUpdate, and later runs report the
 * current position.
 */
package com.ixtemex.projection.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Wraps the preview player of the crop screen and reports its progress on the main thread: once
 * when the media is ready, then every second while it plays.
 */
public class VideoPlayer {

    public interface OnProgressUpdateListener {
        void onFirstTimeUpdate(long duration, long bufferedPosition);

        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);
    }

    private final SimpleExoPlayer mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener mUpdateListener;
    /**
     * Length in milliseconds from the file's metadata. It is passed to the listener as both the
     * duration and the buffered position.
     */
    private long mDuration;
    private boolean mFirstTimeReported;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // With no listener the first-time flag stays false, so the first report waits for a
            // run that has a listener.
            if (mUpdateListener != null) {
                if (!mFirstTimeReported) {
                    mFirstTimeReported = true;
                    mUpdateListener.onFirstTimeUpdate(mDuration, mDuration);
                } else {
                    mUpdateListener.onProgressUpdate(mPlayer.getCurrentPosition(), mDuration, mDuration);
                }
            }
            // Clears any pending copy first, so posts from play() and from the runnable itself
            // cannot stack two one-second chains.
            mHandler.removeCallbacks(this);
            // Once playback stops the chain ends, and only a later play() or initMediaSource
            // starts it again.
            if (mPlayer.isPlaying()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public VideoPlayer(Context context) {
        mPlayer = new SimpleExoPlayer(context);
    }

    public SimpleExoPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Prepares the player for the local video at path; the length comes from the file's metadata.
     */
    public void initMediaSource(Context context, String path) {
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(path);
        // The duration key holds a millisecond count as text; for example, "90500" becomes 90 500,
        // which is 90.5 s.
        mDuration = Long.parseLong(retriever.extractMetadata("duration"));
        retriever.release();
        mPlayer.prepare(mDuration);
        // Resetting the flag lets the next run report onFirstTimeUpdate for the newly loaded
        // media.
        mFirstTimeReported = false;
        mHandler.post(mProgressRunnable);
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        mUpdateListener = listener;
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void play(boolean play) {
        mPlayer.setPlayWhenReady(play);
        mHandler.post(mProgressRunnable);
    }

    public void seekTo(long position) {
        mPlayer.seekTo(position);
    }

    public void release() {
        // The runnable is removed first, so no later run reads the player after it is released.
        mHandler.removeCallbacks(mProgressRunnable);
        mPlayer.release();
    }
}
