/*
 * Tests BannerExecutor against MaxAdView on an AppActivity built with Robolectric. Each test
 * builds a fresh executor, drains the main looper so MaxAdView's posted load answer arrives, and
 * takes the banner overlay as the content frame's last child. edge() reduces the overlay's gravity
 * to its vertical part. The tests cover hiding and showing again, moving between top and bottom,
 * and removing the banner and then preparing a new one.
 */
package com.galnoza.NativeInterface.Ads.Applovin.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galnoza.NativeInterface.Ads.Applovin.ApplovinAds;
import com.galnoza.game.bai.tienlen.miennam.mienphi.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BannerExecutorTest {
    private RelativeLayout overlay;
    private BannerExecutor executor;

    @Before
    public void startBanner() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        executor = new BannerExecutor(activity);
        // Runs everything posted to the main looper, MaxAdView's load answer among it, before any
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The overlay is assumed to be the most recently added child of the content frame.
        overlay = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
    }

    private int edge() {
        // Masking drops the horizontal bits, so only TOP or BOTTOM is left to compare.
        return overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void showAdHidesAndShowsAgainAtTheStoredEdge() {
        View banner = overlay.getChildAt(0);
        executor.showAd(false);
        // With auto refresh stopped, no reload brings the hidden banner back.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        // Had auto refresh kept running, 60 s would cover two of MaxAdView's 30 s reloads, each
        // ending in onAdLoaded and so showing the banner again.
        assertEquals(View.GONE, banner.getVisibility());

        executor.showAd(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Showing again must keep the edge stored before the hide; no position was set in this
        // test.
        assertEquals(Gravity.TOP, edge());
    }

    @Test
    public void setBannerPositionMovesTheBannerAndItStaysThere() {
        executor.setBannerPosition(ApplovinAds.MOPUB_BANNER_AT_BOTTOM);
        assertEquals(Gravity.BOTTOM, edge());
        // Moving the banner must not hide it.
        assertEquals(View.VISIBLE, overlay.getChildAt(0).getVisibility());

        executor.showAd(false);
        executor.showAd(true);
        // A hide and show cycle must keep the bottom edge rather than fall back to the top.
        assertEquals(Gravity.BOTTOM, edge());

        executor.setBannerPosition(ApplovinAds.MOPUB_BANNER_AT_TOP);
        assertEquals(Gravity.TOP, edge());
        assertEquals(View.VISIBLE, overlay.getChildAt(0).getVisibility());
    }

    @Test
    public void removeAdTakesTheBannerOffAndPrepareAdShowsANewOne() {
        View banner = overlay.getChildAt(0);
        executor.removeAd();
        assertNull(banner.getParent());
        assertEquals(0, overlay.getChildCount());

        // prepareAd must build a new banner view; idling lets its load answer show it.
        executor.prepareAd();
        shadowOf(Looper.getMainLooper()).idle();
        // assertNotSame proves the overlay holds a new view, not the removed one added back.
        assertNotSame(banner, overlay.getChildAt(0));
        assertEquals(View.VISIBLE, overlay.getChildAt(0).getVisibility());
    }
}
