// Stand-in for Play games' SnapshotMetadataBuffer (renamed library internal): the snapshot rows of a
// DataHolder.
package unnamed;

import com.google.android.gms.common.data.DataHolder;

final class SnapshotMetadataList
{
	private final DataHolder data;

	SnapshotMetadataList(DataHolder data)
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
