// Stand-in for the Cast SDK's ImageHints (not served by any registry here), compile only.
package com.google.android.gms.cast.framework.media;

import android.os.Parcelable;

public final class ImageHints
{
	public static final Parcelable.Creator<ImageHints> CREATOR = null;

	public int type;
}
