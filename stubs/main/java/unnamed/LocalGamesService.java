// Stand-in for the Play games service (the Play services app and Google's server): one local player,
// the snapshots, scores and achievements of this process. Tests read what it recorded through
// INSTANCE (scores, unlocked, steps, snapshot(name)), seed a save with store(...), set up a conflict
// with storeConflict(...), take the player's account off the device with hasAccount = false
// (connect() then fails), and clear it all with reset().
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.stats.PlayerStatsEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LocalGamesService implements GamesService
{
	public static final LocalGamesService INSTANCE = new LocalGamesService();

	private static final int SNAPSHOT_NOT_FOUND = 4000;
	private static final int SNAPSHOT_CONFLICT = 4004;
	private static final int SNAPSHOT_CONFLICT_MISSING = 4006;

	/** Whether the device has the player's account; without it connect() fails. */
	public volatile boolean hasAccount = true;
	/** Best score per leaderboard. */
	public final Map<String, Long> scores = new HashMap<>();
	public final Set<String> unlocked = new HashSet<>();
	/** Steps per incremental achievement. */
	public final Map<String, Integer> steps = new HashMap<>();
	private final Map<String, Version> snapshots = new HashMap<>();
	private int sessions;
	private long lastPlayed;
	private int daysSinceLastPlayed;
	private int conflicts;

	/** One stored version of a snapshot. */
	private static final class Version
	{
		String id;
		String description;
		long playedTime = -1;
		long progress = -1;
		Uri cover;
		byte[] data = new byte[0];
		Version conflict;
		String conflictId;

		Version(String id)
		{
			this.id = id;
		}

		SnapshotMetadataEntity metadata()
		{
			return new SnapshotMetadataEntity(id, description, playedTime, progress, cover);
		}

		zzc contents()
		{
			return new zzc(data.clone());
		}

		void apply(SnapshotMetadataChangeEntity change, zzc contents)
		{
			if (change.description != null)
			{
				description = change.description;
			}
			if (change.playedTimeMillis != null)
			{
				playedTime = change.playedTimeMillis;
			}
			if (change.progressValue != null)
			{
				progress = change.progressValue;
			}
			if (change.coverImageUri != null)
			{
				cover = change.coverImageUri;
			}
			data = contents.bytes == null ? new byte[0] : contents.bytes.clone();
		}
	}

	public synchronized void reset()
	{
		hasAccount = true;
		scores.clear();
		unlocked.clear();
		steps.clear();
		snapshots.clear();
		sessions = 0;
		lastPlayed = 0;
	}

	/** Stores a save as if another device had committed it. */
	public synchronized void store(String name, byte[] data, String description, long playedTime)
	{
		Version version = new Version(name);
		version.data = data.clone();
		version.description = description;
		version.playedTime = playedTime;
		snapshots.put(name, version);
	}

	/** Stores a second version of a save, so that the next open reports a conflict. */
	public synchronized void storeConflict(String name, byte[] data, String description, long playedTime)
	{
		Version current = snapshots.get(name);
		Version other = new Version(name + "/conflict");
		other.data = data.clone();
		other.description = description;
		other.playedTime = playedTime;
		current.conflict = other;
		current.conflictId = "conflict-" + ++conflicts;
	}

	/** The stored save, or null. */
	public synchronized Snapshot snapshot(String name)
	{
		Version version = snapshots.get(name);
		return version == null ? null
			: new SnapshotEntity(version.metadata(), new SnapshotContentsEntity(version.contents()));
	}

	synchronized boolean startSession()
	{
		if (hasAccount)
		{
			long now = System.currentTimeMillis();
			daysSinceLastPlayed = lastPlayed == 0 ? 0 : (int) ((now - lastPlayed) / 86400000L);
			lastPlayed = now;
			sessions++;
		}
		return hasAccount;
	}

	synchronized void submitScore(String leaderboardId, long score)
	{
		Long best = scores.get(leaderboardId);
		if (best == null || score > best)
		{
			scores.put(leaderboardId, score);
		}
	}

	synchronized void unlock(String achievementId)
	{
		unlocked.add(achievementId);
	}

	synchronized void increment(String achievementId, int count)
	{
		Integer done = steps.get(achievementId);
		steps.put(achievementId, (done == null ? 0 : done) + count);
	}

	/** The version a snapshot id names: the save itself or its conflicting version. */
	private Version byId(String snapshotId)
	{
		int mark = snapshotId.indexOf('/');
		return snapshots.get(mark < 0 ? snapshotId : snapshotId.substring(0, mark));
	}

	@Override
	public void loadSnapshot(GamesCallbacksBase callbacks, String name, boolean createIfMissing, int conflictPolicy)
	{
		Version version;
		synchronized (this)
		{
			version = snapshots.get(name);
			if (version == null && createIfMissing)
			{
				version = new Version(name);
				snapshots.put(name, version);
			}
			if (version == null)
			{
				callbacks.onSnapshot(new DataHolder(SNAPSHOT_NOT_FOUND), null);
			}
			else if (version.conflict != null)
			{
				callbacks.onSnapshotWithConflict(new DataHolder(SNAPSHOT_CONFLICT, version.metadata(),
					version.conflict.metadata()), version.conflictId, version.contents(), version.conflict.contents(),
					new zzc(new byte[0]));
			}
			else
			{
				callbacks.onSnapshot(new DataHolder(0, version.metadata()), version.contents());
			}
		}
	}

	@Override
	public void commitSnapshot(GamesCallbacksBase callbacks, String snapshotId, SnapshotMetadataChangeEntity change,
		zzc contents)
	{
		Version version;
		synchronized (this)
		{
			version = byId(snapshotId);
			if (version != null)
			{
				version.apply(change, contents);
			}
		}
		callbacks.onSnapshotMetadata(version == null ? new DataHolder(SNAPSHOT_NOT_FOUND)
			: new DataHolder(0, version.metadata()));
	}

	@Override
	public void commitSnapshotContents(GamesCallbacksBase callbacks, String conflictId, String snapshotId,
		SnapshotMetadataChangeEntity change, zzc contents)
	{
		Version version;
		synchronized (this)
		{
			version = byId(snapshotId);
			if (version == null || version.conflict == null || !version.conflictId.equals(conflictId))
			{
				version = null;
			}
			else
			{
				version.apply(change, contents);
				version.conflict = null;
				version.conflictId = null;
			}
		}
		if (version == null)
		{
			callbacks.onSnapshot(new DataHolder(SNAPSHOT_CONFLICT_MISSING), null);
		}
		else
		{
			callbacks.onSnapshot(new DataHolder(0, version.metadata()), version.contents());
		}
	}

	@Override
	public void loadPlayerStats(GamesCallbacksBase callbacks, boolean forceReload)
	{
		PlayerStatsEntity stats;
		synchronized (this)
		{
			stats = new PlayerStatsEntity(daysSinceLastPlayed, sessions);
		}
		callbacks.onPlayerStats(new DataHolder(0, stats));
	}
}
