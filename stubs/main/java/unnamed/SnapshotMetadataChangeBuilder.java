// Stand-in for Play games' SnapshotMetadataChange.Builder (renamed library internal).
package unnamed;

import android.net.Uri;

import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * Public fields take the place of the library builder's setters, and there is no way to set a
 * cover bitmap.
 */
public final class SnapshotMetadataChangeBuilder
{
	public String description;
	public Long progressValue;
	public Long playedTimeMillis;
	public Uri coverImageUri;

	public SnapshotMetadataUpdate build()
	{
		return new SnapshotMetadataChangeEntity(description, playedTimeMillis, progressValue, coverImageUri);
	}
}
