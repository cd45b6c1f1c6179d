/*
 * Adds one centred ImageView to the base controller. A click on it runs togglePlay against
 * mControlWrapper. The base class's onPlayStateChanged callback swaps the icon between the play
 * and pause images, so the icon follows whatever changed the state.
 */
package com.ixtemex.projection.widget.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.ixtemex.projection.R;

/**
 * A play/pause button over the player; the icon follows the player's state.
 */
public class MyStandardVideoController extends BaseVideoController {

    private final ImageView ivPlay;

    public MyStandardVideoController(Context context) {
        super(context);
        ivPlay = new ImageView(context);
        ivPlay.setImageResource(R.mipmap.icon_play_play);
        addView(ivPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // This click listener is always present. setfullScreen adds the same toggle to the whole
        // controller area.
        ivPlay.setOnClickListener(v -> togglePlay());
    }

    /**
     * Full-screen mode: a tap anywhere on the picture toggles playback, not only the button.
     */
    public void setfullScreen() {
        setOnClickListener(v -> togglePlay());
    }

    private void togglePlay() {
        // There are three cases. A playing video pauses, and a paused one resumes. Any other
        // state, such as idle or completed, calls start.
        if (mControlWrapper.isPlaying()) {
            mControlWrapper.pause();
        } else if (mControlWrapper.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            mControlWrapper.resume();
        } else {
            mControlWrapper.start();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Every state other than STATE_PLAYING shows the play icon, buffering and paused included.
        ivPlay.setImageResource(playState == VideoView.STATE_PLAYING ? R.mipmap.icon_play_pause : R.mipmap.icon_play_play);
    }
}
