// Stand-in for Play games' abstract games callbacks (renamed library internal): the service answers
// through these; each callback overrides the ones it handles.
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.zzc;

public abstract class GamesCallbacksBase
{
	public void onSnapshot(DataHolder data, zzc contents)
	{
	}

	public void onSnapshotWithConflict(DataHolder data, String conflictId, zzc contents, zzc conflictContents,
		zzc resolutionContents)
	{
	}

	public void onSnapshotMetadata(DataHolder data)
	{
	}

	public void onPlayerStats(DataHolder data)
	{
	}

	public void onComplete()
	{
	}
}
