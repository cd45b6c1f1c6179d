/*
 * Custom view that draws a filled, anti-aliased circle centred in its bounds, as large as the
 * shorter side allows. The paint starts grey and setColor replaces its colour.
 */
package com.ixtemex.projection.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A filled circle, as large as the view allows, in the colour given to setColor.
 */
public class CicleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CicleView(Context context) {
        this(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
    }

    public void setColor(int colorInt) {
        mPaint.setColor(colorInt);
        // invalidate schedules a new onDraw, so the new colour shows on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side. A 40×30 view gives radius 15, so the circle touches
        // the top and bottom edges.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
