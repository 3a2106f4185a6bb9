/*
 * Static device utilities for connectivity checks, installed-package lookup, the clipboard and
 * daily alarms. Every method except getConnectionType uses the activity stored by doOnCreate, so
 * that call must come first or they throw NullPointerException. schedule and unSchedule both build
 * their intent through getPendingIntent, which keys each alarm by notifyId.
 */
package com.galnoza.NativeInterface.Device;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.Calendar;
import java.util.List;

public class DeviceHelper {

    /**
     * Null until doOnCreate runs; ActivityManager sets it when the game starts.
     */
    private static Activity mActivity;

    public static boolean isOnline() {
        int connectType = getConnectionType(mActivity.getApplicationContext());
        // Only wifi (2) and mobile data (1) count as online; none (0) and VPN (3) return false.
        return connectType == 1 || connectType == 2;
    }

    public static int getConnectionType(Context context) {
        int result = 0; // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // From Android M on, the transports of the active network are read; older releases
            // fall back to the NetworkInfo type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                // A missing active network or null capabilities leaves the result at 0.
                if (capabilities != null) {
                    // Wifi is tested first, so a network that reports both wifi and VPN transports
                    // returns 2. The value 3 comes only from a VPN with neither wifi nor cellular.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = 2;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = 1;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        result = 3;
                    }
                }
            } else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        result = 2;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        result = 1;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_VPN) {
                        result = 3;
                    }
                }
            }
        }
        return result;
    }
    
    public static boolean isInstalledApp(String packageName) {
        PackageManager packageManager = mActivity.getPackageManager();
        // Linear scan of the installed-application list; an unknown or null name returns false.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName))
                return true;
        }
        return false;
    }

    public static void schedule(String action, int triggerSeconds, int notifyId) {
        PendingIntent pendingIntent = getPendingIntent(action, notifyId);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Example: triggerSeconds 3600 fires the first alarm an hour from now, then about once a
        // day after that.
        calendar.add(Calendar.SECOND, triggerSeconds);
        AlarmManager alarmManager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. Scheduling again with the same
        // notifyId replaces the earlier alarm because its PendingIntent matches.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void unSchedule(int notifyId) {
        // Cancels the alarm scheduled under this notifyId, whatever action it carried.
        PendingIntent pendingIntent = getPendingIntent(null, notifyId);
        AlarmManager alarmManager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    private static PendingIntent getPendingIntent(String action, int notifyId) {
        // The action rides as an extra, so unSchedule's null action still matches schedule's alarm.
        Intent intent = new Intent(mActivity, NotificationReceiver.class)
                .putExtra(NotificationReceiver.EXTRA_ACTION, action)
                .putExtra(NotificationReceiver.EXTRA_NOTIFY_ID, notifyId);
        // notifyId doubles as the request code, which keeps the PendingIntents for different ids
        // apart. FLAG_UPDATE_CURRENT swaps in the new extras, and FLAG_IMMUTABLE stops other apps
        // from changing them.
        return PendingIntent.getBroadcast(mActivity, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void copyToClipBoard(String copy) {
        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, the copy does nothing.
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("copy", copy);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    public static void doOnCreate(Activity activity) {
        mActivity = activity;
    }
}
