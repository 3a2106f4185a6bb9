// Stand-in for Play Games Services v2's leaderboards client: keeps each leaderboard's best score
// in place of the Play Games service, and its leaderboards intent carries them as extras.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    /**
     * Static, so scores persist across client instances and across tests in one process.
     */
    private static final Map<String, Long> bestScores = new HashMap<>();

    public Task<Intent> getAllLeaderboardsIntent() {
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        for (Map.Entry<String, Long> entry : bestScores.entrySet()) {
            intent.putExtra(entry.getKey(), (long) entry.getValue());
        }
        return new Task<>(intent);
    }

    public void submitScore(String leaderboardId, long score) {
        bestScores.merge(leaderboardId, score, Math::max);
    }
}
