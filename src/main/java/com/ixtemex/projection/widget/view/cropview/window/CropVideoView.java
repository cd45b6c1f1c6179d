package com.ixtemex.projection.widget.view.cropview.window;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ixtemex.projection.databinding.ViewCropBinding;

/**
 * The video preview with the crop box drawn over it (layout view_crop). The crop box works in the
 * video's pixels as it is shown, that is after its rotation.
 */
public class CropVideoView extends FrameLayout {
    private final ViewCropBinding mBinding;

    public CropVideoView(Context context) {
        this(context, null);
    }

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewCropBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setPlayer(SimpleExoPlayer player) {
        mBinding.playerView.setPlayer(player);
    }

    /**
     * Sets the stored frame size of the video; a rotation of 90 or 270 degrees shows it turned, so
     * width and height swap.
     */
    public void initBounds(int width, int height, int rotation) {
        if (rotation == 90 || rotation == 270) {
            mBinding.cropView.setVideoSize(height, width);
        } else {
            mBinding.cropView.setVideoSize(width, height);
        }
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        mBinding.cropView.setFixedAspectRatio(fixedAspectRatio);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mBinding.cropView.setAspectRatio(aspectRatioX, aspectRatioY);
    }

    /** The crop box in video pixels. */
    public Rect getCropRect() {
        return mBinding.cropView.getCropRect();
    }
}
