/*
 * Runs AppActivity's whole lifecycle under Robolectric. After setup and
 * ActivityManager.doInitNativeOnGameStart, the content frame's last child must be an overlay whose
 * first child is a MaxAdView that is attached, visible and at the top edge. Pause, stop and
 * destroy must then detach that view and take it out of its parent.
 */
package com.galnoza.game.bai.tienlen.miennam.mienphi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.galnoza.NativeInterface.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void gameStartShowsTheBannerAtTheTopAndDestroyRemovesIt() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ActivityManager.doInitNativeOnGameStart();
        // Delivers MaxAdView's posted load answer, which shows the banner before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout content = controller.get().findViewById(android.R.id.content);
        RelativeLayout overlay = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
        View banner = overlay.getChildAt(0);
        assertTrue(banner instanceof MaxAdView);
        assertTrue(banner.isAttachedToWindow());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.TOP, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);

        // The steps run in lifecycle order, so the onPause and onStop hooks run before
        // AppActivity's onDestroy hook.
        controller.pause().stop().destroy();
        assertFalse(banner.isAttachedToWindow());
        // The banner must be taken out of its parent, not only detached from the window.
        assertEquals(null, banner.getParent());
    }
}
