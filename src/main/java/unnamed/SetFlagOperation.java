/*
 * Requests player stats from the service with forceReload set, replying through a
 * PlayerStatsCallback; failures become a FailedPlayerStatsResult via the base.
 */
package unnamed;

public final class SetFlagOperation extends PlayerStatsOperationBase
{

    private boolean forceReload;

    @Override
    protected final void execute(ApiCallbacks apiConnection)
    {
        GamesClientConnection connection = (GamesClientConnection)apiConnection;
        boolean flag = forceReload;
        connection.getService().loadPlayerStats(new PlayerStatsCallback(this), flag);
    }

    public SetFlagOperation(ApiClient apiClient)
    {
        super(apiClient, (byte)0);
        // This constructor always forces a reload.
        forceReload = true;
    }
}
