// Stand-in for Play games' PlayerStatsBuffer (renamed library internal): the player stats rows of a
// DataHolder.
package unnamed;

import com.google.android.gms.common.data.DataHolder;

final class PlayerStatsList
{
	private final DataHolder data;

	PlayerStatsList(DataHolder data)
	{
		this.data = data;
	}

	int getCount()
	{
		return data == null ? 0 : data.getCount();
	}

	Object get(int index)
	{
		return data.getRow(index);
	}

	void release()
	{
		if (data != null)
		{
			data.close();
		}
	}
}
