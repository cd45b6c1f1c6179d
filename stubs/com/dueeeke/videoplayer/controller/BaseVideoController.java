// Stand-in for the dueeeke video player library (not served): base of the controllers laid over a VideoView.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public abstract class BaseVideoController extends FrameLayout {

    /** The player this controller is attached to; set by VideoView.setVideoController. */
    protected VideoView mControlWrapper;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(VideoView videoView) {
        mControlWrapper = videoView;
    }

    /** Called by the player whenever its state (VideoView.STATE_*) changes. */
    public void onPlayStateChanged(int playState) {
    }
}
