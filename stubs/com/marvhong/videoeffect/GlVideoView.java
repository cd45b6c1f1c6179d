// Stand-in for the video-effect library (not served): GlVideoView is a GL renderer, here a plain
// view that hands a SurfaceTexture to its callback and draws nothing.
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

public class GlVideoView extends View {

    public interface SurfaceCallback {
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The surface is handed over once the view is attached, as a GL view does when its surface is
     * created.
     */
    public void init(SurfaceCallback callback) {
        post(() -> callback.onSurfaceCreated(new SurfaceTexture(0)));
    }

    /** Nothing is drawn, so the preview filter has nothing to change; the export applies it. */
    public void setFilter(String filter) {
    }
}
