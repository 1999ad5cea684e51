// Stand-in for Google Play games' PopupLocationInfoParcelable (not served by any registry here):
// compile only, for the popup-location binder that nothing registers.
package com.google.android.gms.games.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PopupLocationInfoParcelable implements Parcelable
{
	public static final Parcelable.Creator<PopupLocationInfoParcelable> CREATOR = null;

	public PopupLocationInfoParcelable(Bundle locationInfo)
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		throw new UnsupportedOperationException();
	}
}
