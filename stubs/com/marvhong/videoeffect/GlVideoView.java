// Stand-in for the video-effect library (not served): GlVideoView is a GL renderer, here a plain
// view that hands a SurfaceTexture to its callback and keeps the filter it is given.
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

public class GlVideoView extends View {

    public interface SurfaceCallback {
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }

    private String filter;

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

    /** The filter is an ffmpeg filter expression (see MagicFilterFactory). */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
