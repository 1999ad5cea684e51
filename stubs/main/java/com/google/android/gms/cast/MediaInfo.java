// Stand-in for the Cast SDK's MediaInfo (not served by any registry here), compile only: the fields
// the decompiled Cast media client reads.
package com.google.android.gms.cast;

public final class MediaInfo
{
	/** Stream type; 2 is live. */
	public int streamType;
	/** In milliseconds. */
	public long streamDuration;
}
