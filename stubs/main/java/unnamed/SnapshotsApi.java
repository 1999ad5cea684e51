// Stand-in for Play games' Snapshots API (renamed library internal): opens and commits snapshots
// through the first commit's operations.
package unnamed;

import com.google.android.gms.games.snapshot.Snapshot;

public final class SnapshotsApi
{
	public static PendingCallback open(ApiClient client, String name)
	{
		return client.enqueue(new LoadSnapshotOperation(client, name, true));
	}

	public static PendingCallback commit(ApiClient client, Snapshot snapshot, SnapshotMetadataUpdate change)
	{
		return client.execute(new CommitSnapshotOperation(client, snapshot, change));
	}
}
