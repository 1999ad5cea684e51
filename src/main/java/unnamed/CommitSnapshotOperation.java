package unnamed;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * Sends a commit for an open snapshot's contents with a metadata change.
 */
public final class CommitSnapshotOperation extends SnapshotOperationBase
{

    private Snapshot snapshot;
    private SnapshotMetadataUpdate metadataChange;

    @Override
    protected final void execute(ApiCallbacks apiConnection)
    {
        GamesClientConnection connection = (GamesClientConnection)apiConnection;
        Snapshot snapshot = this.snapshot;
        SnapshotMetadataUpdate snapshotmetadatachange = metadataChange;
        SnapshotContents snapshotcontents = snapshot.a();
        boolean flag;
        zzc driveContents;
        // The commit proceeds only while the contents report a_3() as false.
        if (!snapshotcontents.a_3())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        GmsUtils.checkState(flag, "Snapshot already closed");
        // A cover image teleporter is handed the cache directory before the call is sent; without
        // a cover this step is skipped.
        BitmapTeleporter bitmapteleporter = snapshotmetadatachange.getCoverImageTeleporter();
        if (bitmapteleporter != null)
        {
            bitmapteleporter.a(connection.context.getCacheDir());
        }
        // The drive contents are taken before a_2() runs on the contents; keep this order.
        driveContents = snapshotcontents.a();
        snapshotcontents.a_2();
        ((GamesService)connection.getService()).commitSnapshot(new SnapshotMetadataCallback(this), snapshot.a_2().a_6(), (SnapshotMetadataChangeEntity)snapshotmetadatachange, driveContents);
    }

    public CommitSnapshotOperation(ApiClient apiClient, Snapshot snapshot, SnapshotMetadataUpdate snapshotmetadatachange)
    {
        super(apiClient, (byte)0);
        this.snapshot = snapshot;
        metadataChange = snapshotmetadatachange;
    }
}
