/*
 * Manages one banner ad view laid over the game screen. The constructor attaches a full-screen
 * RelativeLayout above the activity content and starts loading the ad, and showAd and
 * setBannerPosition attach, hide or move the view on the UI thread. Two flags carry state between
 * calls: bannerShow holds what was last requested and bannerVisible holds what is on screen.
 * removeAd destroys the view, so prepareAd must run again before showAd or setBannerPosition touch
 * it.
 */
package com.galnoza.NativeInterface.Ads.Applovin.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.internal.special.SpecialsBridge;
import com.galnoza.NativeInterface.Ads.Applovin.ApplovinAds;
import com.galnoza.a.LogHelper;
import com.galnoza.game.bai.tienlen.miennam.mienphi.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BannerExecutor {
    public boolean bannerVisible = false;
    public boolean bannerAtTop = true;
    private Cocos2dxActivity mActivity;
    private MaxAdView maxAdView;
    private RelativeLayout adViewLayout = null;
    private boolean bannerShow = true;

    public BannerExecutor(Activity activity) {
        // The cast requires a Cocos2dxActivity; any other activity makes construction throw
        // ClassCastException.
        mActivity = (Cocos2dxActivity) activity;
        prepareAd();
    }

    public Cocos2dxActivity getActivity() {
        return mActivity;
    }

    public void prepareAd () {
        // The overlay is created and attached once, and later calls reuse it. If the content view
        // cannot take it, the exception is swallowed and the layout stays detached.
        if (adViewLayout == null) {
            adViewLayout = new RelativeLayout(mActivity);
            try {
                ((FrameLayout) mActivity.findViewById(android.R.id.content)).addView(
                        adViewLayout, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT));
            } catch (Exception ignore) {
            }

        }

        // A new ad view is built only on first use or after removeAd has cleared it; otherwise the
        // existing one is reloaded.
        if (maxAdView == null) {
            maxAdView = new MaxAdView(ApplovinAds.getMopubBannerAdUnitID(), mActivity);
            maxAdView.setListener(new BannerListener(this));
        }

        // Cleared before loading so that the next showAd(true) goes through the attach path again.
        bannerVisible = false;
        maxAdView.loadAd();
    }

    public void showAd(boolean show) {
        bannerShow = show;
        // The edge is read again from the stored setting on every call, so it overrides whatever
        // the field held.
        bannerAtTop = ApplovinAds.isBannerAtTop();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: once showAd(true) has run, a second showAd(true) finds both flags true
                // and does nothing.
                if (bannerVisible != bannerShow) {
                    if (bannerShow) {
                        // Detached first because a view that still has a parent cannot be added to
                        // another layout.
                        if (maxAdView.getParent() != null) {
                            ((ViewGroup) maxAdView.getParent()).removeView(maxAdView);
                        }

                        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The fixed dimension resource replaces the WRAP_CONTENT height that was
                        // just set.
                        adParams.height = mActivity.getResources().getDimensionPixelSize(R.dimen.banner_height);
                        maxAdView.setLayoutParams(adParams);
                        // Clears any rotation or horizontal shift left on the overlay before the
                        // banner is placed.
                        adViewLayout.setRotation(0.0f);
                        adViewLayout.setTranslationX(0.0f);

                        adParams.setMargins(0, 0, 0, 0);
                        adViewLayout.addView(maxAdView, adParams);

                        // Gravity on the full-screen overlay pins the banner to the chosen edge,
                        // and bringToFront raises the overlay above its sibling views.
                        adViewLayout.setGravity(bannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
                        adViewLayout.bringToFront();

                        maxAdView.setVisibility(View.VISIBLE);
                        maxAdView.startAutoRefresh();
                        bannerVisible = true;
                    }
                    else {
                        // Hiding leaves the view attached and only stops its refresh, so showing
                        // it again re-adds it through the branch above.
                        maxAdView.setVisibility(View.GONE);
                        maxAdView.stopAutoRefresh();
                        bannerVisible = false;
                    }
                }
            }
        });
    }

    public void removeAd() {
        LogHelper.log("BannerExecutor", "executeDestroyBannerView");
        // A second call finds maxAdView null and only resets the flag.
        if (maxAdView != null) {
            ViewGroup parent = (ViewGroup)maxAdView.getParent();
            if (parent != null) {
                parent.removeView(maxAdView);
            }
            maxAdView.removeAllViews();
            SpecialsBridge.maxAdViewDestroy(maxAdView);
            maxAdView = null;
        }
        bannerVisible = false;
    }

    public void setBannerPosition(final int position) {
        // Only a switch to the other edge does anything; repeating the current edge or passing any
        // other value changes nothing. Example: with bannerAtTop true, MOPUB_BANNER_AT_BOTTOM sets
        // it false and stores that setting.
        if (
               (!bannerAtTop && position == ApplovinAds.MOPUB_BANNER_AT_TOP)
            || (bannerAtTop && position == ApplovinAds.MOPUB_BANNER_AT_BOTTOM)
        ) {
            bannerAtTop = position == ApplovinAds.MOPUB_BANNER_AT_TOP;
            ApplovinAds.setBannerAtTop(bannerAtTop);
            // A shown banner is re-added at the new edge; a hidden one shows there on the next showAd.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Acts only once the last showAd has taken effect. While a showAd runnable is
                    // still pending, that runnable reads the updated field and uses the new edge
                    // itself.
                    if (bannerVisible == bannerShow) {
                        if (bannerShow) {
                            if (maxAdView.getParent() != null) {
                                ((ViewGroup) maxAdView.getParent()).removeView(maxAdView);
                            }

                            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            adParams.height = mActivity.getResources().getDimensionPixelSize(R.dimen.banner_height);

                            maxAdView.setLayoutParams(adParams);

                            adViewLayout.setRotation(0.0f);
                            adViewLayout.setTranslationX(0.0f);
                            adParams.setMargins(0, 0, 0, 0);

                            adViewLayout.addView(maxAdView, adParams);

                            adViewLayout.setGravity(bannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
                            adViewLayout.bringToFront();

                            maxAdView.setVisibility(View.VISIBLE);
                            maxAdView.startAutoRefresh();
                            bannerVisible = true;
                        }
                        else {
                            maxAdView.setVisibility(View.GONE);
                            maxAdView.stopAutoRefresh();
                            bannerVisible = false;
                        }
                    }
                }
            });
        }
        //Else nothing changes
    }

    public boolean shouldAutoShow() {
        return ApplovinAds.isAutoShowBanner();
    }

}
