// Stand-in for the media-projection helper library (not served): the foreground service the helper
// starts; it only posts the notification of the engine set on MediaProjectionHelper.
package com.mask.mediaprojectionlibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.mask.mediaprojectionlibrary.utils.MediaProjectionHelper;

public class MediaProjectionService extends Service {

    private static final int NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, MediaProjectionHelper.getInstance().getNotificationEngine().getNotification());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
