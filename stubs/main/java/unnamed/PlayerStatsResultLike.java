// Stand-in for Play games' Stats.LoadPlayerStatsResult (renamed library internal).
package unnamed;

import com.google.android.gms.games.stats.PlayerStats;

public interface PlayerStatsResultLike extends ApiResult, Releasable
{
	PlayerStats getPlayerStats();
}
