/*
 * Commits an open Snapshot together with a metadata change. execute pulls the contents from the
 * snapshot, checks they are open, hands the cover image teleporter (if any) the app cache dir,
 * takes the drive contents, closes the contents and calls commitSnapshot with the id from the
 * snapshot's metadata and a SnapshotMetadataCallback for this call. Failures become a
 * SnapshotOperationResult through the base class.
 */
package unnamed;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

public final class CommitSnapshotOperation extends SnapshotOperationBase
{

    private Snapshot snapshot;
    private SnapshotMetadataUpdate metadataChange;

    @Override
    protected final void execute(ApiCallbacks apiConnection)
    {
        GamesClientConnection connection = (GamesClientConnection)apiConnection;
        SnapshotContents snapshotcontents = snapshot.getContents();
        zzc driveContents;
        // The commit proceeds only while the contents are not closed.
        GmsUtils.checkState(!snapshotcontents.isClosed(), "Snapshot already closed");
        BitmapTeleporter bitmapteleporter = metadataChange.getCoverImageTeleporter();
        // Only a change that carries a cover image gets a temp dir; without one nothing is set.
        if (bitmapteleporter != null)
        {
            bitmapteleporter.setTempDir(connection.context.getCacheDir());
        }
        // The drive contents are taken before the contents are closed; keep this order.
        driveContents = snapshotcontents.getDriveContents();
        snapshotcontents.close();
        // The snapshot id is read from the snapshot's metadata at execute time, and metadataChange
        // must be a SnapshotMetadataChangeEntity or the cast throws.
        connection.getService().commitSnapshot(new SnapshotMetadataCallback(this), snapshot.getMetadata().getSnapshotId(), (SnapshotMetadataChangeEntity)metadataChange, driveContents);
    }

    public CommitSnapshotOperation(ApiClient apiClient, Snapshot snapshot, SnapshotMetadataUpdate metadataChange)
    {
        super(apiClient, (byte)0);
        this.snapshot = snapshot;
        this.metadataChange = metadataChange;
    }
}
