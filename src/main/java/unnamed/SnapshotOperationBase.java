/*
 * Base for snapshot calls whose failure is reported as a status-only SnapshotOperationResult; the
 * byte argument of the package constructor is not used.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotOperationBase extends BaseApiCall
{

    @Override
    public final ApiResult createFailedResult(Status status)
    {
        return new SnapshotOperationResult(status);
    }

    private SnapshotOperationBase(ApiClient apiClient)
    {
        super(apiClient);
    }

    SnapshotOperationBase(ApiClient apiClient, byte byte0)
    {
        this(apiClient);
    }
}
