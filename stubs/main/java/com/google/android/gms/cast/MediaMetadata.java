// Stand-in for the Cast SDK's MediaMetadata (not served by any registry here), compile only.
package com.google.android.gms.cast;

import android.os.Parcelable;

public final class MediaMetadata
{
	public static final Parcelable.Creator<MediaMetadata> CREATOR = null;
}
