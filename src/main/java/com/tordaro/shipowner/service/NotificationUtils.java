/*
 * Wraps a Context to post notifications on a single channel, CHANNEL_ID. The constructor creates
 * that channel with lights, vibration and sound turned off. getManager lazily fetches and caches
 * the NotificationManager that all posting and cancelling goes through. showNotification builds a
 * notification with a custom content view and tap intent, keeps it in the notification field, and
 * posts it under the given id. getNotification returns that last notification, or null before any
 * has been shown, so callers can edit its views and post it again.
 */
package com.tordaro.shipowner.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {

    public static final String CHANNEL_ID = "com.tordaro.mer.industry.ANDROID";
    public static final String CHANNEL_NAME = "ANDROID CHANNEL";

    /**
     * Null until the first getManager call. After that it is reused for every notify and cancel.
     */
    public NotificationManager manager;
    /**
     * Holds the last notification built by showNotification, and is null before the first one.
     */
    public Notification notification;

    public NotificationUtils(Context context) {
        super(context);
        // Runs on every construction. Creating a channel whose id already exists updates it rather
        // than adding a second one.
        createChannel();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(false); //关闭指示灯
        channel.enableVibration(false);//是否震动
        // The single-zero pattern goes with vibration being disabled, so the channel does not
        // vibrate.
        channel.setVibrationPattern(new long[]{0L});
        channel.setLightColor(Color.GREEN);
        channel.setSound(null, null);//关闭提示音
        // Private visibility hides the notification's content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//设置锁屏可见 VISIBILITY_PUBLIC=可见

        getManager().createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String content) {
        // Uses CHANNEL_ID, so the notification lands on the silent channel created in the
        // constructor.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setDefaults(8)
                .setVibrate(new long[]{0L})//取消震动
                .setSound(null, null);
    }

    public NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public Notification getNotification() {
        if (notification != null) {
            return notification;
        } else {
            return null;
        }
    }

    /**
     * Compat variant of buildNotification. Its builder is given no channel id, and only the
     * builder is returned, without posting anything.
     */
    public NotificationCompat.Builder buildCompatNotification(String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setDefaults(8)
                .setVibrate(new long[]{0L})//取消震动
                .setSound(null);
        return builder;
    }

    public void showNotification(int id, String title, String content, RemoteViews remoteViews, PendingIntent pendingIntent) {
        Notification.Builder builder = buildNotification(title, content);
        // The built notification is stored before being posted, so getNotification returns this
        // exact instance afterwards.
        notification = builder
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .build();
        getManager().notify(id, notification);
    }


    /**
     * Removes whatever notification is currently posted under this id.
     */
    public void cancelNotification(int id) {
        getManager().cancel(id);
    }
}
