// Stand-in for the DLNA control library (com.android.cast.dlna, not served): a media item to cast,
// with the URL the renderer fetches it from. The sub-types tell the renderer what kind it is.
package com.android.cast.dlna.core;

public interface ICast {
    String getId();

    String getUri();

    String getName();

    interface ICastImage extends ICast {
    }

    interface ICastVideo extends ICast {
    }

    interface ICastAudio extends ICast {
    }
}
