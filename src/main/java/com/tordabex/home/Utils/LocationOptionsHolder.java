package com.tordabex.home.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.tordabex.AssistantApp;
import com.melnenex.vmnq.R;

/**
 * 后台定位时显示的通知
 */
public class LocationOptionsHolder {
    /**
     * On Android 8 and later the notification is posted on this channel.
     */
    private static final String CHANNEL_ID = "background_location";
    private static LocationOptionsHolder instance;

    public static synchronized LocationOptionsHolder getInstance() {
        if (instance == null) {
            instance = new LocationOptionsHolder();
        }
        return instance;
    }

    public int getNotificationId() {
        // A fixed id, so repeated use refers to the same notification.
        return 2001;
    }

    public Notification getNotification() {
        Context context = AssistantApp.getApp();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating an existing channel again does not duplicate it. Low importance shows the
            // notification without sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.background_location), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(R.drawable.icon_dk_16)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.background_location))
                .build();
    }
}
