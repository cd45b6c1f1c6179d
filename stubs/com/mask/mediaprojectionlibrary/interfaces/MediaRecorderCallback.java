// Stand-in for the media-projection helper library (not served): result of one recording, called
// on the main thread; the app overrides both methods and calls through super.
package com.mask.mediaprojectionlibrary.interfaces;

import java.io.File;

public class MediaRecorderCallback {

    public void onSuccess(File file) {
    }

    public void onFail() {
    }
}
