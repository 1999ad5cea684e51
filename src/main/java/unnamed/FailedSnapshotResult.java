/*
 * Snapshot result that carries only a status; getSnapshot, getConflictId and
 * getConflictingSnapshot always return null, so callers must check the status before reading them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;

final class FailedSnapshotResult
    implements SnapshotResultLike
{

    private Status status;

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final Snapshot getSnapshot()
    {
        return null;
    }

    @Override
    public final String getConflictId()
    {
        return null;
    }

    @Override
    public final Snapshot getConflictingSnapshot()
    {
        return null;
    }

    FailedSnapshotResult(Status status)
    {
        this.status = status;
    }
}
