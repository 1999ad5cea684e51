// Stand-in for Google Play games' SnapshotContentsEntity (not served by any registry here): the
// bytes of an open snapshot; without Drive contents it is closed.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.zzc;

import java.io.IOException;

public final class SnapshotContentsEntity implements SnapshotContents
{
	private zzc contents;

	public SnapshotContentsEntity(zzc contents)
	{
		this.contents = contents;
	}

	@Override
	public byte[] readFully() throws IOException
	{
		if (contents == null)
		{
			throw new IOException("Cannot read from closed contents");
		}
		return contents.bytes == null ? new byte[0] : contents.bytes.clone();
	}

	@Override
	public boolean writeBytes(byte[] content)
	{
		if (contents == null)
		{
			return false;
		}
		contents.bytes = content.clone();
		return true;
	}

	@Override
	public boolean isClosed()
	{
		return contents == null;
	}

	@Override
	public zzc getDriveContents()
	{
		return contents;
	}

	@Override
	public void close()
	{
		contents = null;
	}
}
