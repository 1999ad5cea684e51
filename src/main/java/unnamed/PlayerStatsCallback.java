/*
 * Receives player stats rows and passes them to a ResultSink, checked through
 * ParcelUtil.checkNotNull, as a PlayerStatsResult that copies the first row.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class PlayerStatsCallback extends GamesCallbacksBase
{
    private final ResultSink<PlayerStatsResultLike> callback;

    public PlayerStatsCallback(ResultSink<PlayerStatsResultLike> holder)
    {
        callback = ParcelUtil.checkNotNull(holder,
            "Holder must not be null");
    }

    @Override
    public final void onPlayerStats(DataHolder data)
    {
        callback.setResult(new PlayerStatsResult(data));
    }
}
