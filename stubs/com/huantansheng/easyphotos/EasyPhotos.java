// Stand-in for the EasyPhotos album library (not served): entry point of the video picker.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {

    /**
     * isShowCamera and useWidth are kept for the callers' signature; this picker shows no camera
     * entry and reads no picture sizes.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final ImageEngine imageEngine;
        private int videoMinSecond;
        private int count = 1;

        AlbumBuilder(Activity activity, ImageEngine imageEngine) {
            this.activity = activity;
            this.imageEngine = imageEngine;
        }

        /** The picker lists videos only, so there is nothing more to set. */
        public AlbumBuilder onlyVideo() {
            return this;
        }

        public AlbumBuilder setVideoMinSecond(int second) {
            videoMinSecond = second;
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public void start(SelectCallback callback) {
            EasyPhotosActivity.callback = callback;
            EasyPhotosActivity.imageEngine = imageEngine;
            activity.startActivity(new Intent(activity, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_MIN_SECOND, videoMinSecond)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count));
        }
    }
}
