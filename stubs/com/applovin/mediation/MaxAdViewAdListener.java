// Stand-in for AppLovin MAX's banner listener: the two answers to a load.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    /**
     * MAX's listener has more callbacks, such as onAdClicked; here only these two.
     */
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
