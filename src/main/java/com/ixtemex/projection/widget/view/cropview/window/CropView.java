package com.ixtemex.projection.widget.view.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop box over the video, which is shown centred and fitted in this view. Dragging inside
 * the box moves it, dragging a corner resizes it. The box stays inside the video and, when the
 * aspect ratio is fixed, keeps that ratio. The box is kept in video pixels.
 */
public class CropView extends View {
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint();
    private final RectF mCrop = new RectF();
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mFixedAspectRatio;
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;

    private float mTouchRadius;
    private int mMode = MODE_NONE;
    private float mLastX;
    private float mLastY;
    // Corner that stays put while resizing, and the direction of the dragged corner from it.
    private float mAnchorX;
    private float mAnchorY;
    private int mDirX;
    private int mDirY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mDimPaint.setColor(0x99000000);
        mTouchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    /** Sets the video frame size (as shown) and resets the box. */
    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        resetCrop();
    }

    /** Fixing the ratio resets the box to the largest centred box of the ratio; freeing it keeps the box. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        mFixedAspectRatio = fixedAspectRatio;
        if (fixedAspectRatio) {
            resetCrop();
        }
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        if (mFixedAspectRatio) {
            resetCrop();
        }
    }

    /**
     * The box in video pixels, with even position and size, as 4:2:0 video is cut in steps of two
     * pixels.
     */
    public Rect getCropRect() {
        int left = (int) mCrop.left & ~1;
        int top = (int) mCrop.top & ~1;
        return new Rect(left, top, left + ((int) mCrop.width() & ~1), top + ((int) mCrop.height() & ~1));
    }

    /** The whole video, or with a fixed ratio the largest centred box of that ratio. */
    private void resetCrop() {
        float width = mVideoWidth;
        float height = mVideoHeight;
        if (mFixedAspectRatio) {
            width = Math.min(mVideoWidth, mVideoHeight * (float) mAspectRatioX / mAspectRatioY);
            height = width * mAspectRatioY / mAspectRatioX;
        }
        mCrop.set((mVideoWidth - width) / 2, (mVideoHeight - height) / 2,
                (mVideoWidth + width) / 2, (mVideoHeight + height) / 2);
        invalidate();
    }

    private float getScale() {
        return Math.min(getWidth() / (float) mVideoWidth, getHeight() / (float) mVideoHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        float scale = getScale();
        float offsetX = (getWidth() - mVideoWidth * scale) / 2;
        float offsetY = (getHeight() - mVideoHeight * scale) / 2;
        RectF video = new RectF(offsetX, offsetY, offsetX + mVideoWidth * scale, offsetY + mVideoHeight * scale);
        RectF box = new RectF(offsetX + mCrop.left * scale, offsetY + mCrop.top * scale,
                offsetX + mCrop.right * scale, offsetY + mCrop.bottom * scale);
        canvas.drawRect(video.left, video.top, video.right, box.top, mDimPaint);
        canvas.drawRect(video.left, box.bottom, video.right, video.bottom, mDimPaint);
        canvas.drawRect(video.left, box.top, box.left, box.bottom, mDimPaint);
        canvas.drawRect(box.right, box.top, video.right, box.bottom, mDimPaint);
        canvas.drawRect(box, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return false;
        }
        float scale = getScale();
        float x = (event.getX() - (getWidth() - mVideoWidth * scale) / 2) / scale;
        float y = (event.getY() - (getHeight() - mVideoHeight * scale) / 2) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = MODE_NONE;
                float radius = mTouchRadius / scale;
                float[] cornersX = {mCrop.left, mCrop.right};
                float[] cornersY = {mCrop.top, mCrop.bottom};
                for (int i = 0; i < 2 && mMode == MODE_NONE; i++) {
                    for (int j = 0; j < 2 && mMode == MODE_NONE; j++) {
                        if (Math.abs(x - cornersX[i]) <= radius && Math.abs(y - cornersY[j]) <= radius) {
                            mMode = MODE_RESIZE;
                            mAnchorX = cornersX[1 - i];
                            mAnchorY = cornersY[1 - j];
                            mDirX = i == 1 ? 1 : -1;
                            mDirY = j == 1 ? 1 : -1;
                        }
                    }
                }
                if (mMode == MODE_NONE && mCrop.contains(x, y)) {
                    mMode = MODE_MOVE;
                }
                mLastX = x;
                mLastY = y;
                return mMode != MODE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MODE_MOVE) {
                    float dx = Math.max(-mCrop.left, Math.min(mVideoWidth - mCrop.right, x - mLastX));
                    float dy = Math.max(-mCrop.top, Math.min(mVideoHeight - mCrop.bottom, y - mLastY));
                    mCrop.offset(dx, dy);
                } else if (mMode == MODE_RESIZE) {
                    resize(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return mMode != MODE_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = MODE_NONE;
                return true;
        }
        return false;
    }

    /** Moves the dragged corner to (x, y) within the video, at least a tenth of the video in size. */
    private void resize(float x, float y) {
        float min = Math.min(mVideoWidth, mVideoHeight) / 10f;
        float roomX = mDirX > 0 ? mVideoWidth - mAnchorX : mAnchorX;
        float roomY = mDirY > 0 ? mVideoHeight - mAnchorY : mAnchorY;
        float width = Math.min(roomX, Math.max(min, (x - mAnchorX) * mDirX));
        float height = Math.min(roomY, Math.max(min, (y - mAnchorY) * mDirY));
        if (mFixedAspectRatio) {
            height = width * mAspectRatioY / mAspectRatioX;
            if (height > roomY) {
                height = roomY;
                width = height * mAspectRatioX / mAspectRatioY;
            }
        }
        float cornerX = mAnchorX + width * mDirX;
        float cornerY = mAnchorY + height * mDirY;
        mCrop.set(Math.min(mAnchorX, cornerX), Math.min(mAnchorY, cornerY),
                Math.max(mAnchorX, cornerX), Math.max(mAnchorY, cornerY));
    }
}
