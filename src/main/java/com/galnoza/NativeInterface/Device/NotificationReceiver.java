/*
 * Builds and posts one notification each time its broadcast arrives. The title is the app's label,
 * the text is the intent's action extra, and a tap opens the app's launch activity and then clears
 * the notification. The notify id extra is both the notification id and the PendingIntent request
 * code, so alarms with different ids post and open separately, and a repeat of the same id
 * replaces the earlier notification.
 */
package com.galnoza.NativeInterface.Device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Posts the notification of the daily alarm that DeviceHelper.schedule sets. */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Package-private keys, so the scheduling code in this package can fill the same extras this
     * receiver reads.
     */
    static final String EXTRA_ACTION = "action";
    static final String EXTRA_NOTIFY_ID = "notifyId";
    private static final String CHANNEL_ID = "daily";

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no id falls back to 0, so all such intents share one notification slot.
        int notifyId = intent.getIntExtra(EXTRA_NOTIFY_ID, 0);
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code notifyId keeps one PendingIntent per id; Android 12 and later require a
        // mutability flag, here immutable.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(intent.getStringExtra(EXTRA_ACTION))
                .setContentIntent(PendingIntent.getActivity(context, notifyId, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        // Notification channels exist only from Android 8.0; on earlier versions the builder takes
        // no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that exists already changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_ID);
        }
        // Posting under an id that is already shown replaces that notification instead of adding a
        // second one.
        manager.notify(notifyId, builder.build());
    }
}
