/*
 * Checks two ActivityManager entry points on an AppActivity built with Robolectric. rateApp must
 * ignore a call when no activity is stored, and once an activity is created it must start a view
 * intent for the app's market details page. Reported leaderboard scores must keep only the highest
 * score per board and appear as long extras of the leaderboards intent, which is started for a
 * result.
 */
package com.galnoza.NativeInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.galnoza.game.bai.tienlen.miennam.mienphi.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    @Test
    public void rateAppDoesNothingBeforeOnCreateThenOpensTheStorePage() throws Exception {
        // Another test's activity may be stored already: start as a fresh process does.
        Field stored = ActivityManager.class.getDeclaredField("mActivity");
        stored.setAccessible(true);
        stored.set(null, null);
        // With no activity stored, the test passes only if this call returns without throwing.
        ActivityManager.rateApp();

        // setup() runs create, start and resume, so AppActivity.onCreate hands the new activity to
        // ActivityManager before the second rateApp call.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ActivityManager.rateApp();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
    }

    @Test
    public void leaderboardsShowTheBestSubmittedScores() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ActivityManager.leaderboard_reportScore("wins", 12);
        // The lower 5 must not replace 12, because LeaderboardsClient keeps the maximum per board.
        ActivityManager.leaderboard_reportScore("wins", 5);
        ActivityManager.leaderboard_reportScore("chips", 900);
        ActivityManager.leaderboard_showLeaderBoard();

        // The leaderboards intent is expected among activities started for a result, not plain
        // starts.
        Intent leaderboards = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(12, leaderboards.getLongExtra("wins", 0));
        assertEquals(900, leaderboards.getLongExtra("chips", 0));
    }
}
