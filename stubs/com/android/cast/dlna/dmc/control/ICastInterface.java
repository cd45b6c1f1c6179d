// Stand-in for the DLNA control library (com.android.cast.dlna, not served): cast callbacks.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {

    /**
     * Told on the main thread how a cast ended: onSuccess with the cast URL once the renderer has
     * loaded it, onFailed with the reason otherwise.
     */
    interface CastEventListener {
        void onSuccess(String message);

        void onFailed(String message);
    }
}
