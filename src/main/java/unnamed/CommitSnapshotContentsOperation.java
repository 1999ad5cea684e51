package unnamed;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * Commits contents under a conflict id and snapshot id; the reply arrives as a snapshot open
 * result.
 */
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
        String s = conflictId;
        String s1 = snapshotId;
        SnapshotMetadataUpdate snapshotmetadatachange = metadataChange;
        SnapshotContents snapshotcontents = contents;
        boolean flag;
        zzc driveContents;
        // Only contents whose a_3() is false may be committed; otherwise checkState fails with the
        // message below.
        if (!snapshotcontents.a_3())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        GmsUtils.checkState(flag, "SnapshotContents already closed");
        // A cover image teleporter is pointed at the cache directory before sending; a null
        // teleporter skips this.
        BitmapTeleporter bitmapteleporter = snapshotmetadatachange.getCoverImageTeleporter();
        if (bitmapteleporter != null)
        {
            bitmapteleporter.a(connection.context.getCacheDir());
        }
        // Drive contents are read out before a_2() is called; swapping these lines changes what is
        // sent.
        driveContents = snapshotcontents.a();
        snapshotcontents.a_2();
        ((GamesService)connection.getService()).commitSnapshotContents(new SnapshotCallback(this), s, s1, (SnapshotMetadataChangeEntity)snapshotmetadatachange, driveContents);
    }

    public CommitSnapshotContentsOperation(ApiClient apiClient, String s, String s1, SnapshotMetadataUpdate snapshotmetadatachange, SnapshotContents snapshotcontents)
    {
        super(apiClient, (byte)0);
        conflictId = s;
        snapshotId = s1;
        metadataChange = snapshotmetadatachange;
        contents = snapshotcontents;
    }
}
