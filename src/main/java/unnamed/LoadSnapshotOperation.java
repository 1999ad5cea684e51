/*
 * Loads a snapshot by name, passing the create-if-missing flag and a conflict policy to the
 * service's loadSnapshot with a SnapshotCallback for this call; failures become a
 * FailedSnapshotResult via the base.
 */
package unnamed;

public final class LoadSnapshotOperation extends SnapshotLoadBase
{

    private String snapshotName;
    private boolean createIfMissing;
    private int conflictPolicy;

    @Override
    protected final void execute(ApiCallbacks apiConnection)
    {
        GamesClientConnection connection = (GamesClientConnection)apiConnection;
        String s = snapshotName;
        boolean flag = createIfMissing;
        int i = conflictPolicy;
        connection.getService().loadSnapshot(new SnapshotCallback(this), s, flag, i);
    }

    public LoadSnapshotOperation(ApiClient apiClient, String s, boolean flag)
    {
        super(apiClient, (byte)0);
        snapshotName = s;
        createIfMissing = flag;
        // This constructor always sets the policy to -1.
        conflictPolicy = -1;
    }
}
