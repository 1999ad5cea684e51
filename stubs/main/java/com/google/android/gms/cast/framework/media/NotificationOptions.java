// Stand-in for the Cast SDK's NotificationOptions (not served by any registry here), compile only.
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationOptions implements Parcelable
{
	public static final Parcelable.Creator<NotificationOptions> CREATOR = null;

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
