// Stand-in for Play games' SnapshotMetadataBuffer (renamed library internal): the snapshot rows of a
// DataHolder.
package unnamed;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

final class SnapshotMetadataList extends AbstractDataBuffer
{
	SnapshotMetadataList(DataHolder data)
	{
		super(data);
	}
}
