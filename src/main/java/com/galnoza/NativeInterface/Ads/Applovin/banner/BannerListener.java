/*
 * Answers one BannerExecutor's banner load results. A loaded ad is shown only when the executor
 * allows auto-show, and a failed load is only logged with its ad unit id and message, with no
 * retry here.
 */
package com.galnoza.NativeInterface.Ads.Applovin.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.galnoza.a.LogHelper;

public class BannerListener implements MaxAdViewAdListener {
    private final BannerExecutor executor;

    public BannerListener(BannerExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Every load reaches this check, reloads included, so a banner hidden with showAd(false)
        // returns on the next successful load whenever auto-show holds.
        if (executor.shouldAutoShow()) {
            executor.showAd(true);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        LogHelper.log("BannerListener", "onAdLoadFailed " + adUnitId + ": " + error.getMessage());
    }
}
