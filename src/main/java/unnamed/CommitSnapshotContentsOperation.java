/*
 * Commits a snapshot's contents under a given conflict id and snapshot id. When the call runs,
 * execute checks the contents are still open, gives any cover image teleporter the app cache
 * directory as its temp dir, takes the drive contents, closes the contents and passes everything
 * to the service's commitSnapshotContents with a SnapshotCallback bound to this call. A failed
 * call is reported through the base class as a FailedSnapshotResult.
 */
package unnamed;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

public final class CommitSnapshotContentsOperation extends SnapshotLoadBase
{

    private String conflictId;
    private String snapshotId;
    private SnapshotMetadataUpdate metadataChange;
    private SnapshotContents contents;

    @Override
    protected final void execute(ApiCallbacks apiConnection)
    {
        GamesClientConnection connection = (GamesClientConnection)apiConnection;
        zzc driveContents;
        // Only contents that are not closed may be committed; otherwise checkState fails with the
        // message below.
        GmsUtils.checkState(!contents.isClosed(), "SnapshotContents already closed");
        BitmapTeleporter bitmapteleporter = metadataChange.getCoverImageTeleporter();
        // The temp dir is set only when the update carries a cover image teleporter; with none,
        // this step is skipped.
        if (bitmapteleporter != null)
        {
            bitmapteleporter.setTempDir(connection.context.getCacheDir());
        }
        // Drive contents are read out before the contents are closed; swapping these lines changes
        // what is sent.
        driveContents = contents.getDriveContents();
        contents.close();
        // The cast requires metadataChange to be a SnapshotMetadataChangeEntity; any other
        // SnapshotMetadataUpdate fails here with ClassCastException.
        connection.getService().commitSnapshotContents(new SnapshotCallback(this), conflictId, snapshotId, (SnapshotMetadataChangeEntity)metadataChange, driveContents);
    }

    public CommitSnapshotContentsOperation(ApiClient apiClient, String conflictId, String snapshotId, SnapshotMetadataUpdate metadataChange, SnapshotContents contents)
    {
        // The byte argument only selects the package-private base constructor; its value is not
        // used.
        super(apiClient, (byte)0);
        this.conflictId = conflictId;
        this.snapshotId = snapshotId;
        this.metadataChange = metadataChange;
        this.contents = contents;
    }
}
