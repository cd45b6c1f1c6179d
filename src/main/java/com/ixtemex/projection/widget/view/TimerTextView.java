/*
 * Counts the seconds since startTimer on the uptime clock and writes them as mm:ss. Each tick
 * schedules the next one at the next whole-second boundary from startTime, so lateness in one tick
 * does not add up over time. Removing the callback on stop or detach ends the chain.
 */
package com.ixtemex.projection.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time since startTimer() as mm:ss, updated each second until stopTimer().
 */
public class TimerTextView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // uptimeMillis does not advance during deep sleep, so time spent asleep is not
            // counted.
            long seconds = (SystemClock.uptimeMillis() - startTime) / 1000;
            // Minutes are not capped. For example, 3725 s shows as 62:05.
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // postAtTime uses the same uptime base. At 2.3 s elapsed, the next run is scheduled at
            // startTime + 3000.
            handler.postAtTime(this, startTime + (seconds + 1) * 1000);
        }
    };

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Removes any running chain first, so a restart never leaves two ticks running.
        handler.removeCallbacks(tick);
        startTime = SystemClock.uptimeMillis();
        tick.run();
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
