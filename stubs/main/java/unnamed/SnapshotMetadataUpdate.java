// Stand-in for Play games' SnapshotMetadataChange (renamed library internal): the metadata a commit
// changes.
package unnamed;

import com.google.android.gms.common.data.BitmapTeleporter;

public abstract class SnapshotMetadataUpdate
{
	public abstract BitmapTeleporter getCoverImageTeleporter();
}
