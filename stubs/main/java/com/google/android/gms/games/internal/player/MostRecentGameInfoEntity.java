// Stand-in for Google Play games' MostRecentGameInfoEntity (not served by any registry here): compile
// only, for its parcel creator that nothing reaches.
package com.google.android.gms.games.internal.player;

import android.net.Uri;

/**
 * Unlike the Play games class, this stub does not implement Parcelable, so it cannot be written to
 * a parcel.
 */
public final class MostRecentGameInfoEntity
{
	private final String gameId;
	private final String gameName;
	private final long activityTimestamp;
	private final Uri iconImage;
	private final Uri hiResImage;
	private final Uri featuredImage;

	public MostRecentGameInfoEntity(String gameId, String gameName, long activityTimestamp, Uri iconImage,
		Uri hiResImage, Uri featuredImage)
	{
		this.gameId = gameId;
		this.gameName = gameName;
		this.activityTimestamp = activityTimestamp;
		this.iconImage = iconImage;
		this.hiResImage = hiResImage;
		this.featuredImage = featuredImage;
	}

	public String getGameId()
	{
		return gameId;
	}

	public String getGameName()
	{
		return gameName;
	}

	public long getActivityTimestampMillis()
	{
		return activityTimestamp;
	}

	public Uri getGameIconImageUri()
	{
		return iconImage;
	}

	public Uri getGameHiResImageUri()
	{
		return hiResImage;
	}

	public Uri getGameFeaturedImageUri()
	{
		return featuredImage;
	}
}
