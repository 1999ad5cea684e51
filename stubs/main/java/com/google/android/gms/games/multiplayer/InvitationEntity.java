// Stand-in for Google Play games' InvitationEntity (not served by any registry here): compile only,
// for its parcel creator that nothing reaches.
package com.google.android.gms.games.multiplayer;

import android.os.Parcelable;

public final class InvitationEntity
{
	public static final Parcelable.Creator<InvitationEntity> CREATOR = null;

	/** Whether the given parcel version is supported. */
	public static boolean isVersionSupported(Integer version)
	{
		throw new UnsupportedOperationException();
	}

	/** The parcel version this side writes. */
	public static Integer getParcelVersion()
	{
		throw new UnsupportedOperationException();
	}

	public static void a_10()
	{
		throw new UnsupportedOperationException();
	}
}
