/*
 * Holds the banner settings as static, process-wide state: the ad unit id, whether the banner sits
 * at the top edge (true at start), and whether a loaded banner should show itself.
 */
package com.galnoza.NativeInterface.Ads.Applovin;

public class ApplovinAds {
    public static final int MOPUB_BANNER_AT_TOP = 0;
    public static final int MOPUB_BANNER_AT_BOTTOM = 1;

    private static final String MOPUB_BANNER_AD_UNIT_ID = "tienlen_banner";
    private static boolean bannerAtTop = true;
    /**
     * Private, with no setter in this class, so it stays true for the life of the process.
     */
    private static boolean autoShowBanner = true;

    public static String getMopubBannerAdUnitID() {
        return MOPUB_BANNER_AD_UNIT_ID;
    }

    public static boolean isBannerAtTop() {
        return bannerAtTop;
    }

    public static void setBannerAtTop(boolean atTop) {
        bannerAtTop = atTop;
    }

    public static boolean isAutoShowBanner() {
        return autoShowBanner;
    }
}
