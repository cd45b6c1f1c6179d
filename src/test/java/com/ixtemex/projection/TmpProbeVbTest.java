package com.ixtemex.projection;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class TmpProbeVbTest {
    @Test
    public void probe() {
        PrintStream orig = System.err;
        System.setErr(new PrintStream(orig) {
            @Override public void write(byte[] b, int o, int l) { String s = new String(b, o, l); if (s.contains("Invalid")) new Throwable(s).printStackTrace(orig); super.write(b, o, l);}
        });
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_video_effect, new LinearLayout(RuntimeEnvironment.getApplication()), false);
    }
}
