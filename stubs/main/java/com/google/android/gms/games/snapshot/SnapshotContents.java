// Stand-in for Google Play games' com.google.android.gms.games.snapshot.SnapshotContents (not served
// by any registry here).
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.zzc;

import java.io.IOException;

public interface SnapshotContents
{
	byte[] readFully() throws IOException;

	boolean writeBytes(byte[] content);

	/** Whether the contents are closed. */
	boolean isClosed();

	/** The Drive contents. */
	zzc getDriveContents();

	/** Closes the contents. */
	void close();
}
