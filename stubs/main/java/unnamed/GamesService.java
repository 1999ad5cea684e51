// Stand-in for the Play games service interface (renamed library internal): the boundary where the
// decompiled operations reach the Play services app. LocalGamesService answers here.
package unnamed;

import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

public interface GamesService
{
	void loadSnapshot(GamesCallbacksBase callbacks, String name, boolean createIfMissing, int conflictPolicy);

	void commitSnapshot(GamesCallbacksBase callbacks, String snapshotId, SnapshotMetadataChangeEntity change, zzc contents);

	void commitSnapshotContents(GamesCallbacksBase callbacks, String conflictId, String snapshotId,
		SnapshotMetadataChangeEntity change, zzc contents);

	void loadPlayerStats(GamesCallbacksBase callbacks, boolean forceReload);
}
