package com.galnoza.NativeInterface.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.galnoza.game.bai.tienlen.miennam.mienphi.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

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
        int[] types = {2, 1, 3};
        for (int i = 0; i < transports.length; i++) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(transports[i]);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
            assertEquals(types[i], DeviceHelper.getConnectionType(activity));
            assertEquals(types[i] != 3, DeviceHelper.isOnline());
        }
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(0, DeviceHelper.getConnectionType(activity));
        assertFalse(DeviceHelper.isOnline());
    }

    @Test
    public void isInstalledAppFindsOnlyInstalledPackages() {
        assertTrue(DeviceHelper.isInstalledApp(activity.getPackageName()));
        assertFalse(DeviceHelper.isInstalledApp("com.example.chess"));
    }

    @Test
    public void copyToClipBoardPutsTheTextOnTheClipboard() {
        DeviceHelper.copyToClipBoard("ROOM-4821");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("ROOM-4821", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
