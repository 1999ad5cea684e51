// Stand-in for Google Play games' com.google.android.gms.games.snapshot.SnapshotMetadata (not served
// by any registry here).
package com.google.android.gms.games.snapshot;

import android.net.Uri;

public interface SnapshotMetadata
{
	/** The description. */
	String getDescription();

	/** The progress value, -1 when there is none. */
	long getProgressValue();

	/** The played time in milliseconds. */
	long getPlayedTime();

	/** The cover image, may be null. */
	Uri getCoverImageUri();

	/** The snapshot id. */
	String getSnapshotId();
}
