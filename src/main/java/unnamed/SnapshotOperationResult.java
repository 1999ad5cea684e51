/*
 * Status-only result returned when a snapshot operation built on SnapshotOperationBase fails.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class SnapshotOperationResult
    implements ApiResult
{

    private Status status;

    @Override
    public final Status getStatus()
    {
        return status;
    }

    SnapshotOperationResult(Status status)
    {
        this.status = status;
    }
}
