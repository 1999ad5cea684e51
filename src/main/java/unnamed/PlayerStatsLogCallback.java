package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;

/**
 * Only logs player stats. More than 7 days since the last play and more than 1000 sessions each add
 * one more debug line.
 */
public final class PlayerStatsLogCallback implements ResultListener {
    @Override
    public final void onResult(ApiResult apiResult) {
        PlayerStatsResultLike playerStatsResult = (PlayerStatsResultLike) apiResult;
        Status status = playerStatsResult.getStatus();
        if (status.isSuccess()) {
            PlayerStats stats = playerStatsResult.getPlayerStats();
            if (stats != null) {
                Log.d("Android launcher", String.valueOf(stats));
                Log.d("Android launcher", "Player stats loaded");
                if (stats.getDaysSinceLastPlayed() > 7)
                    Log.d("Android launcher", "It's been longer than a week");
                if (stats.getNumberOfSessions() > 1000)
                    Log.d("Android launcher", "Veteran player");
            }
        } else {
            // On failure, the status message is logged.
            Log.d("Android launcher", "Failed to fetch Stats Data status: " + status.getStatusMessage());
        }
    }
}
