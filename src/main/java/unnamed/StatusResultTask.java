/*
 * Base for calls whose only result is a status; createFailedResult wraps the failing status in a
 * StatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class StatusResultTask extends BaseApiCall
{

    @Override
    public final ApiResult createFailedResult(Status status)
    {
        return new StatusResult(status);
    }

    public StatusResultTask(ApiClient apiClient)
    {
        super(apiClient);
    }
}
