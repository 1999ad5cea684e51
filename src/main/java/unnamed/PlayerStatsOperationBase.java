package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Base for player stats calls; failures become a FailedPlayerStatsResult holding the status.
 */
abstract class PlayerStatsOperationBase extends BaseApiCall
{

    @Override
    public final ApiResult createFailedResult(Status status)
    {
        return new FailedPlayerStatsResult(status);
    }

    private PlayerStatsOperationBase(ApiClient apiClient)
    {
        super(apiClient);
    }

    PlayerStatsOperationBase(ApiClient apiClient, byte byte0)
    {
        this(apiClient);
    }
}
