// Stand-in for Google Play games' GameRequestEntity (not served by any registry here): compile only.
package com.google.android.gms.games.request;

import android.os.Parcelable;

public final class GameRequestEntity
{
	public static final Parcelable.Creator<GameRequestEntity> CREATOR = null;
}
