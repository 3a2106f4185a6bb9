/*
 * Wraps Play Games sign-in, the leaderboards screen and score submission in one shared instance.
 * setup must store the activity before any other call, since each call fetches its client from
 * that activity. The leaderboards screen is started for a result under request code
 * RC_LEADERBOARD_UI, so its answer returns through the activity's onActivityResult.
 */
package com.galnoza.NativeInterface.GooglePlayServices;

import android.app.Activity;

import com.google.android.gms.games.PlayGames;

public class GameHelper {
    private static final int RC_LEADERBOARD_UI = 9004;
    private static final GameHelper instance = new GameHelper();
    /**
     * Null until setup runs; a later setup replaces it.
     */
    private Activity mActivity;

    public static GameHelper getInstance() {
        return instance;
    }

    public void setup(Activity activity) {
        mActivity = activity;
    }

    public void signin() {
        PlayGames.getGamesSignInClient(mActivity).signIn();
    }

    public void showAllLeaderboards() {
        // The screen is started only once the intent task succeeds; a failed task starts nothing.
        PlayGames.getLeaderboardsClient(mActivity).getAllLeaderboardsIntent()
                .addOnSuccessListener(intent -> mActivity.startActivityForResult(intent, RC_LEADERBOARD_UI));
    }

    public void submitScore(String leaderboardId, long score) {
        PlayGames.getLeaderboardsClient(mActivity).submitScore(leaderboardId, score);
    }
}
