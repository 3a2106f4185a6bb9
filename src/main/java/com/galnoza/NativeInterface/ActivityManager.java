/*
 * Static bridge between the host activity and native services. onCreate stores the activity,
 * starts the ads and game-service SDKs, and each lifecycle callback is passed on to
 * ApplovinHelper. Sign-in, device setup and ad setup wait for doInitNativeOnGameStart, which runs
 * them on the UI thread with the stored activity, so onCreate must come first.
 */
package com.galnoza.NativeInterface;

import android.app.Activity;
import android.content.Intent;

import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.galnoza.NativeInterface.Ads.Applovin.ApplovinHelper;
import com.galnoza.NativeInterface.Device.DeviceHelper;
import com.galnoza.NativeInterface.GooglePlayServices.GameHelper;

public class ActivityManager {

    /**
     * Set only by onCreate and read by the posted runnables; it stays null until then.
     */
    private static Activity mActivity;

    /**
     * The three initializers run immediately in this order; the rest of the setup is deferred to
     * doInitNativeOnGameStart.
     */
    public static void onCreate(Activity activity) {
        mActivity = activity;

        MobileAds.initialize(activity);
        GameHelper.getInstance().setup(activity);
        PlayGamesSdk.initialize(activity);
    }

    public static void onStop(Activity activity) {
        ApplovinHelper.doOnStop(activity);
    }

    public static void onStart(Activity activity) {
        ApplovinHelper.doOnStart(activity);
    }

    public static void onRestart(Activity activity) {
        ApplovinHelper.doOnRestart(activity);
    }

    public static void onResume(Activity activity) {
        ApplovinHelper.doOnResume(activity);
    }

    public static void onPause(Activity activity) {
        ApplovinHelper.doOnPause(activity);
    }

    public static void onDestroy(Activity activity) {
        ApplovinHelper.doOnDestroy(activity);
    }

    /**
     * The work runs on the UI thread through runOnUiThread whatever thread calls this.
     * DeviceHelper gets its activity only from the doOnCreate call here, so its other methods need
     * this to have run.
     */
    public static void doInitNativeOnGameStart() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameHelper.getInstance().signin();
                DeviceHelper.doOnCreate(mActivity);
                ApplovinHelper.doOnCreate(mActivity);
                // Event submission is turned on only after sign-in, device setup and ad setup have
                // been started.
                GameAnalytics.setEnabledEventSubmission(true);
            }
        });
    }

    public static void rateApp() {
        // With no stored activity the call does nothing instead of throwing.
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ReviewManager manager = ReviewManagerFactory.create(mActivity);
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    request.addOnCompleteListener(task -> {
                        // The review sheet is launched only when the info request succeeds; a
                        // failed request is dropped without a callback.
                        if (task.isSuccessful()) {
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = manager.launchReviewFlow(mActivity, reviewInfo);
                            flow.addOnCompleteListener(task1 -> {

                            });
                        }
                    });
                }
            });
        }
    }

    public static void leaderboard_showLeaderBoard() {
        GameHelper.getInstance().showAllLeaderboards();
    }

    public static void leaderboard_reportScore(String leaderboardId, long score) {
        GameHelper.getInstance().submitScore(leaderboardId, score);
    }

    public static void doOnActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
