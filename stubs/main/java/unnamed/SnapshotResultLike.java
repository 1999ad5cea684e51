// Stand-in for Play games' Snapshots.OpenSnapshotResult (renamed library internal).
package unnamed;

import com.google.android.gms.games.snapshot.Snapshot;

public interface SnapshotResultLike extends ApiResult
{
	Snapshot getSnapshot();

	String getConflictId();

	Snapshot getConflictingSnapshot();
}
