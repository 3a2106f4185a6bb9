/*
 * Ties one BannerExecutor to the game activity's lifecycle. doOnCreate builds a new executor for
 * the activity and replaces any earlier one, doOnDestroy removes its ad and drops it, and the
 * other hooks do nothing.
 */
package com.galnoza.NativeInterface.Ads.Applovin;

import android.app.Activity;

import com.galnoza.NativeInterface.Ads.Applovin.banner.BannerExecutor;

/**
 * Keeps the banner of the running game. A MAX banner needs nothing on the other lifecycle calls.
 */
public class ApplovinHelper {
    private static BannerExecutor bannerExecutor;

    public static void doOnCreate(Activity activity) {
        bannerExecutor = new BannerExecutor(activity);
    }

    public static void doOnStart(Activity activity) {
    }

    public static void doOnStop(Activity activity) {
    }

    public static void doOnRestart(Activity activity) {
    }

    public static void doOnResume(Activity activity) {
    }

    public static void doOnPause(Activity activity) {
    }

    public static void doOnDestroy(Activity activity) {
        // The null check makes a destroy with no create before it, or a second destroy, do
        // nothing; clearing the field keeps a later destroy from removing the same ad twice.
        if (bannerExecutor != null) {
            bannerExecutor.removeAd();
            bannerExecutor = null;
        }
    }
}
