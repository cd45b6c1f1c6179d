package com.ixtemex.projection.ui.mime.record;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixtemex.projection.R;
import com.ixtemex.projection.common.App;

/**
 * Builds the notifications of the screen-recording service on its own channel.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "record_screen";
    private static final String CHANNEL_NAME = "录屏";

    private static NotificationHelper instance;

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Creates the channel (from Android O) and returns a builder on it with the app's icon and name.
     */
    public NotificationCompat.Builder createSystem() {
        Context context = App.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name));
    }
}
