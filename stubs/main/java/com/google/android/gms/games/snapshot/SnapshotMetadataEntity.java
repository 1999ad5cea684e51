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

	public SnapshotMetadataEntity(SnapshotMetadata metadata)
	{
		this(metadata.a_6(), metadata.d(), metadata.c(), metadata.b(), metadata.a_3());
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
	public String d()
	{
		return description;
	}

	@Override
	public long b()
	{
		return progress;
	}

	@Override
	public long c()
	{
		return playedTime;
	}

	@Override
	public Uri a_3()
	{
		return coverImage;
	}

	@Override
	public String a_6()
	{
		return id;
	}
}
