// Stand-in for the Cast SDK's MediaStatus (not served by any registry here), compile only: the
// fields the decompiled Cast media client reads.
package com.google.android.gms.cast;

public final class MediaStatus
{
	public double playbackRate;
	public long streamPosition;
	public int playerState;
	public int idleReason;
	public int currentItemId;
	public boolean muted;

	/** The queue item with the given id. */
	public MediaQueueItem getQueueItemById(int itemId)
	{
		throw new UnsupportedOperationException();
	}
}
