package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;

/**
 * Only logs player stats. The a_2() value above 7 and the c_2() value above 1000 each add one more
 * debug line.
 */
public final class PlayerStatsCallback2 implements ResultListener {
    @Override
    public final void onResult(ApiResult apiResult) {
        PlayerStatsResultLike playerStatsResult = (PlayerStatsResultLike) apiResult;
        Status status = playerStatsResult.getStatus();
        if (status.a_2()) {
            PlayerStats stats = playerStatsResult.getPlayerStats();
            if (stats != null) {
                Log.d("Android launcher", String.valueOf(stats));
                Log.d("Android launcher", "Player stats loaded");
                if (stats.a_2() > 7)
                    Log.d("Android launcher", "It's been longer than a week");
                if (stats.c_2() > 1000)
                    Log.d("Android launcher", "Veteran player");
            }
        } else {
            // On failure, the status's a_3 field is logged.
            Log.d("Android launcher", "Failed to fetch Stats Data status: " + status.a_3);
        }
    }
}
