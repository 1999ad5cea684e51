/*
 * Result that carries nothing but a Status; StatusResultTask uses it for failures.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResult
    implements ApiResult
{

    private Status status;

    @Override
    public final Status getStatus()
    {
        return status;
    }

    StatusResult(Status status)
    {
        this.status = status;
    }
}
