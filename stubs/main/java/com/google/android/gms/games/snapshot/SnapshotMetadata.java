// Stand-in for Google Play games' com.google.android.gms.games.snapshot.SnapshotMetadata (not served
// by any registry here), under the obfuscated getter names the code calls.
package com.google.android.gms.games.snapshot;

import android.net.Uri;

public interface SnapshotMetadata
{
	/** The description. */
	String d();

	/** The progress value, -1 when there is none. */
	long b();

	/** The played time in milliseconds. */
	long c();

	/** The cover image, may be null. */
	Uri a_3();

	/** The snapshot id. */
	String a_6();
}
