/*
 * Builds a snapshot result from the holder's metadata rows plus zzc contents. Zero rows give no
 * snapshots, one row gives one snapshot, and two or more give a main snapshot and a second
 * snapshot from rows 0 and 1. The status comes from the holder's status code. Because the buffer
 * is released before the constructor finishes, both snapshots are built from copied entities.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

/**
 * Result holding a snapshot and, when two were returned, the second one.
 */
final class SnapshotResult extends AbstractDataResult
    implements SnapshotResultLike
{
    private final Snapshot conflictSnapshot;
    private final Snapshot snapshot;
    private final String conflictId;

    SnapshotResult(DataHolder dataHolder, zzc contents)
    {
        // Single-snapshot form: the conflict id, the second snapshot's contents and the unkept
        // contents are all null.
        this(dataHolder, null, contents, null, null);
    }

    SnapshotResult(DataHolder dataHolder, String conflictId, zzc contents,
        zzc contentsWithConflict, zzc conflictContents)
    {
        super(dataHolder);
        SnapshotMetadataList snapObjBuf = new SnapshotMetadataList(dataHolder);
        try
        {
            if (snapObjBuf.getCount() == 0)
            {
                snapshot = null;
                conflictSnapshot = null;
            }
            else if (snapObjBuf.getCount() == 1)
            {
                // With exactly one row, status code 4004 makes the value passed to
                // GmsUtils.checkState false; every other code passes true.
                boolean conflict = dataHolder.getStatusCode() == 4004;
                GmsUtils.checkState(!conflict);
                SnapshotMetadata meta =
                    (SnapshotMetadata)snapObjBuf.get(0);
                snapshot = new SnapshotEntity(new SnapshotMetadataEntity(meta),
                    new SnapshotContentsEntity(contents));
                conflictSnapshot = null;
            }
            else
            {
                // Rows beyond index 1 are ignored; for example, three rows still produce snapshots
                // only from rows 0 and 1.
                SnapshotMetadata meta =
                    (SnapshotMetadata)snapObjBuf.get(0);
                snapshot = new SnapshotEntity(new SnapshotMetadataEntity(meta),
                    new SnapshotContentsEntity(contents));
                meta = (SnapshotMetadata)snapObjBuf.get(1);
                // The second snapshot is paired with contentsWithConflict, not with contents.
                conflictSnapshot = new SnapshotEntity(new SnapshotMetadataEntity(meta),
                    new SnapshotContentsEntity(contentsWithConflict));
            }
        }
        finally
        {
            snapObjBuf.release();
        }
        // Stored whatever the row count, so getConflictId can be non-null even when
        // getConflictingSnapshot is null.
        this.conflictId = conflictId;

        // The resolution contents are wrapped but not kept.
        new SnapshotContentsEntity(conflictContents);
    }

    @Override
    public Snapshot getSnapshot()
    {
        return snapshot;
    }


    /**
     * @return the second snapshot, or null when fewer than two were returned
     */
    @Override
    public Snapshot getConflictingSnapshot()
    {
        return conflictSnapshot;
    }

    /**
     * @return the conflict id passed to the constructor, may be null
     */
    @Override
    public String getConflictId()
    {
        return conflictId;
    }
}
