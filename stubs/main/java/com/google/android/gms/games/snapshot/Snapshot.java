// Stand-in for Google Play games' com.google.android.gms.games.snapshot.Snapshot (not served by any
// registry here).
package com.google.android.gms.games.snapshot;

public interface Snapshot
{
	SnapshotMetadata getMetadata();

	/** The contents, or null once they are closed. */
	SnapshotContents getSnapshotContents();

	/** The contents, closed or not. */
	SnapshotContents getContents();
}
