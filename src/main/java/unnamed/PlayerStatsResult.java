/*
 * Player stats result: the status comes from the holder's status code, and the stats are a
 * PlayerStatsEntity copy of the first row, or null when the holder has no rows.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.PlayerStatsEntity;

final class PlayerStatsResult extends AbstractDataResult
    implements PlayerStatsResultLike
{
    private final PlayerStats playerStats;
    
    PlayerStatsResult(DataHolder data)
    {
        super(data);
        PlayerStatsList statsObjBuf = new PlayerStatsList(data);
        try
        {
            if (statsObjBuf.getCount() > 0)
            {
                // The copy outlives the buffer, which the finally block releases even if reading
                // the row throws.
                playerStats = new PlayerStatsEntity((PlayerStats)statsObjBuf.get(0));
            }
            else
            {
                playerStats = null;
            }
        }
        finally
        {
            statsObjBuf.release();
        }
    }

    @Override
    public final PlayerStats getPlayerStats()
    {
        return playerStats;
    }
}
