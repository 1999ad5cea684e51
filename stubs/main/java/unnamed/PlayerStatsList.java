// Stand-in for Play games' PlayerStatsBuffer (renamed library internal): the player stats rows of a
// DataHolder.
package unnamed;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

final class PlayerStatsList extends AbstractDataBuffer
{
	PlayerStatsList(DataHolder data)
	{
		super(data);
	}
}
