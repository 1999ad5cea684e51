// Stand-in for the Cast SDK's MediaStatus (not served by any registry here), compile only: the
// fields the decompiled Cast media client reads.
package com.google.android.gms.cast;

public final class MediaStatus
{
	/** Playback rate. */
	public double a_6;
	/** Stream position. */
	public long b_2;
	/** Player state. */
	public int b;
	/** Idle reason. */
	public int c;
	/** Current item id. */
	public int d;
	/** Muted. */
	public boolean b_4;

	/** The queue item with the given id. */
	public MediaQueueItem a(int itemId)
	{
		throw new UnsupportedOperationException();
	}
}
