// Stand-in for the Cast SDK's MediaQueueItem (not served by any registry here), compile only.
package com.google.android.gms.cast;

public final class MediaQueueItem
{
	public MediaInfo media;
}
