// Stand-in for the media-projection helper library (not served): the engine that supplies the
// notification of the stand-in's foreground service.
package com.mask.mediaprojectionlibrary.interfaces;

import android.app.Notification;

public interface MediaProjectionNotificationEngine {

    Notification getNotification();
}
