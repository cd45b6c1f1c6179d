/*
 * The three public types share the url, id and name held in a private base class, and differ only
 * in which ICast sub-interface they implement, which is how DLNACastManager.cast tells the media
 * kind. Their constructors are private, so newInstance is the only way to build one. The values
 * are fixed at creation.
 */
package com.ixtemex.projection.utils;

import com.android.cast.dlna.core.ICast;

/**
 * Media items handed to DLNACastManager.cast: a picture, a video or an audio file at a URL.
 */
public class CastObject {

    /**
     * Private, so outside code sees only the three media kinds.
     */
    private abstract static class CastItem implements ICast {
        private final String url;
        private final String id;
        private final String name;

        CastItem(String url, String id, String name) {
            this.url = url;
            this.id = id;
            this.name = name;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getUri() {
            // The url passed in, unchanged.
            return url;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public static class CastImage extends CastItem implements ICast.ICastImage {
        private CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        /**
         * Builds an item the cast library treats as a picture.
         */
        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastVideo extends CastItem implements ICast.ICastVideo {
        private CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        /**
         * Same fields, treated as a video.
         */
        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastItem implements ICast.ICastAudio {
        private CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        /**
         * Same fields, treated as audio.
         */
        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
