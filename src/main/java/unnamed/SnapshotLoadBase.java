/*
 * Base for snapshot calls whose failure is a FailedSnapshotResult holding the status; the byte
 * constructor argument is ignored and only reaches the private constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotLoadBase extends BaseApiCall
{

    @Override
    public final ApiResult createFailedResult(Status status)
    {
        return new FailedSnapshotResult(status);
    }

    private SnapshotLoadBase(ApiClient apiClient)
    {
        super(apiClient);
    }

    SnapshotLoadBase(ApiClient apiClient, byte byte0)
    {
        this(apiClient);
    }
}
