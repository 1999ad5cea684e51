// Stand-in for Google Play games' SnapshotMetadataChangeEntity (not served by any registry here):
// the metadata a commit changes; a null value leaves the stored one.
package com.google.android.gms.games.snapshot;

import android.net.Uri;

import com.google.android.gms.common.data.BitmapTeleporter;

import unnamed.SnapshotMetadataUpdate;

public final class SnapshotMetadataChangeEntity extends SnapshotMetadataUpdate
{
	public final String description;
	public final Long playedTimeMillis;
	public final Long progressValue;
	public final Uri coverImageUri;

	public SnapshotMetadataChangeEntity(String description, Long playedTimeMillis, Long progressValue, Uri coverImageUri)
	{
		this.description = description;
		this.playedTimeMillis = playedTimeMillis;
		this.progressValue = progressValue;
		this.coverImageUri = coverImageUri;
	}

	@Override
	public BitmapTeleporter getCoverImageTeleporter()
	{
		return null;
	}
}
