/*
 * Wraps a given status as a player-stats result that carries no stats. PlayerStatsLogCallback
 * checks the status first, and on success it skips the null stats.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;

/**
 * Failure result: getPlayerStats always returns null and release does nothing.
 */
final class FailedPlayerStatsResult
    implements PlayerStatsResultLike
{

    private Status status;

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final PlayerStats getPlayerStats()
    {
        return null;
    }

    @Override
    public final void release()
    {
    }

    /**
     * The status is stored as passed, with no null check.
     */
    FailedPlayerStatsResult(Status status)
    {
        this.status = status;
    }
}
