/*
 * Checks DeviceHelper's static device utilities on an AppActivity built with Robolectric. Before
 * each test the activity is handed over through doOnCreate, and isOnline, isInstalledApp,
 * schedule, unSchedule and copyToClipBoard, which take no context, rely on that handover. The
 * tests cover the connection type and online state taken from the active network's transport,
 * package lookup, a daily alarm that posts a notification and its cancellation, and copying text
 * to the clipboard.
 */
package com.galnoza.NativeInterface.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.galnoza.game.bai.tienlen.miennam.mienphi.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {
    private AppActivity activity;

    @Before
    public void handOverActivity() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        DeviceHelper.doOnCreate(activity);
    }

    @Test
    public void connectionTypeAndOnlineFollowTheActiveNetwork() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        int[] transports = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_VPN};
        // Expected codes, in the order of transports: Wi-Fi gives 2, cellular 1 and VPN 3; no
        // active network gives 0.
        int[] types = {2, 1, 3};
        for (int i = 0; i < transports.length; i++) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(transports[i]);
            // Each round replaces the capabilities of the same active network, so only one
            // transport is present at a time.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
            assertEquals(types[i], DeviceHelper.getConnectionType(activity));
            // Online is expected for Wi-Fi and cellular, but not for a network whose only
            // transport is VPN.
            assertEquals(types[i] != 3, DeviceHelper.isOnline());
        }
        // With the active network info cleared, type 0 and offline are expected even though
        // capabilities were set above.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(0, DeviceHelper.getConnectionType(activity));
        assertFalse(DeviceHelper.isOnline());
    }

    @Test
    public void isInstalledAppFindsOnlyInstalledPackages() {
        assertTrue(DeviceHelper.isInstalledApp(activity.getPackageName()));
        // A package name that is not installed must report false.
        assertFalse(DeviceHelper.isInstalledApp("com.example.chess"));
    }

    @Test
    public void scheduleSetsADailyAlarmThatPostsTheNotificationAndUnScheduleCancelsIt() throws Exception {
        AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
        // Message text, a delay of 3600 s and notification id 7; the delay is checked below as
        // 3600 × 1000 = 3,600,000 ms.
        DeviceHelper.schedule("Your daily chips are waiting", 3600, 7);
        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, alarms.size());
        // The alarm must repeat every INTERVAL_DAY, which is 86,400,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
        // The trigger time may be up to 60 s off, since the clock moves between schedule and this
        // check.
        assertEquals(System.currentTimeMillis() + 3600 * 1000L, alarms.get(0).getTriggerAtMs(), 60 * 1000L);

        // Fires the alarm's PendingIntent by hand; idling delivers the broadcast, after which a
        // notification under id 7 is expected.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(7);
        // NotificationReceiver shows its action extra as the text, so this checks that the message
        // reached that extra.
        assertEquals("Your daily chips are waiting", notification.extras.getString(Notification.EXTRA_TEXT));

        DeviceHelper.unSchedule(7);
        // unSchedule with the same id must leave no alarm scheduled.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void copyToClipBoardPutsTheTextOnTheClipboard() {
        DeviceHelper.copyToClipBoard("ROOM-4821");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("ROOM-4821", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
