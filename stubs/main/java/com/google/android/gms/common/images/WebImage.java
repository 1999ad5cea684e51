// Stand-in for Play services' WebImage (not served by any registry here), compile only.
package com.google.android.gms.common.images;

import android.os.Parcel;

public final class WebImage
{
	public void writeToParcel(Parcel parcel, int flags)
	{
		throw new UnsupportedOperationException();
	}
}
