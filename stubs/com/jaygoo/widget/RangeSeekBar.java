// Stand-in for the RangeSeekBar widget library com.jaygoo.widget (not served): a plain single-thumb slider that keeps its range and value.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A drag sets the value from the touch position: onStartTrackingTouch on down, onRangeChanged
 * (from user) on each move, onStopTrackingTouch on up. setProgress reports onRangeChanged only.
 */
public class RangeSeekBar extends View {

    /**
     * Only one thumb exists, so the bar always works as a single slider; the library's bar can
     * also show a second, right thumb for picking a range.
     */
    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    /**
     * The attribute set only goes to View; none of the widget's own XML attributes are read,
     * unlike the library, which styles the bar from them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        leftSeekBar.progress = Math.max(min, Math.min(max, leftSeekBar.progress));
        invalidate();
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    private void setValue(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            // The right value reported is always max, because this stub has no right thumb to
            // report.
            listener.onRangeChanged(this, leftSeekBar.progress, max, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float value = min + (max - min) * (event.getX() - getPaddingLeft()) / Math.max(1, width);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                setValue(value, true);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float x = left + (right - left) * (leftSeekBar.progress - min) / Math.max(1e-6f, max - min);
        paint.setStrokeWidth(y / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(0x28, 0x8A, 0xFF));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, y / 1.5f, paint);
    }
}
