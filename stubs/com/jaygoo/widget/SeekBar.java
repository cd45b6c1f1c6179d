// Stand-in for the RangeSeekBar widget library com.jaygoo.widget (not served): one thumb of the bar.
package com.jaygoo.widget;

public class SeekBar {

    float progress;

    public float getProgress() {
        return progress;
    }
}
