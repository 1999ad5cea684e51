// Stand-in for Google Play games' SnapshotMetadataEntity (not served by any registry here): a copy
// of a snapshot's metadata.
package com.google.android.gms.games.snapshot;

import android.net.Uri;

public final class SnapshotMetadataEntity implements SnapshotMetadata
{
	private final String id;
	private final String description;
	private final long playedTime;
	private final long progress;
	private final Uri coverImage;

	/**
	 * Copies only the id, description, played time, progress and cover image; the Play games class
	 * also keeps the title, unique name, game, owner and timestamps.
	 */
	public SnapshotMetadataEntity(SnapshotMetadata metadata)
	{
		this(metadata.getSnapshotId(), metadata.getDescription(), metadata.getPlayedTime(), metadata.getProgressValue(), metadata.getCoverImageUri());
	}

	public SnapshotMetadataEntity(String id, String description, long playedTime, long progress, Uri coverImage)
	{
		this.id = id;
		this.description = description;
		this.playedTime = playedTime;
		this.progress = progress;
		this.coverImage = coverImage;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public long getProgressValue()
	{
		return progress;
	}

	@Override
	public long getPlayedTime()
	{
		return playedTime;
	}

	@Override
	public Uri getCoverImageUri()
	{
		return coverImage;
	}

	@Override
	public String getSnapshotId()
	{
		return id;
	}
}
