/*
 * Turns snapshot callbacks into SnapshotResult objects for a ResultSink checked through
 * ParcelUtil.checkNotNull. onSnapshot sends a result with no conflict id; onSnapshotWithConflict
 * passes through the conflict id and three zzc objects.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.zzc;

public final class SnapshotCallback extends GamesCallbacksBase
{
    private final ResultSink<SnapshotResultLike> callback;
    
    public SnapshotCallback(ResultSink<SnapshotResultLike> holder)
    {
        callback = ParcelUtil.checkNotNull(holder,
            "Holder must not be null");
    }

    @Override
    public final void onSnapshot(DataHolder data, zzc contents)
    {
        callback.setResult(new SnapshotResult(data, contents));
    }

    @Override
    public final void onSnapshotWithConflict(DataHolder data, String conflict,
        zzc contents, zzc conflictContents, zzc contentsWithConflict)
    {
        // By position, conflictContents becomes the second snapshot's contents, and
        // contentsWithConflict goes to the parameter that is wrapped but not kept.
        callback.setResult(new SnapshotResult(data, conflict, contents, conflictContents,
            contentsWithConflict));
    }
}
