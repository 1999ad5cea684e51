/*
 * A result whose only state is the status taken from the holder's status code. The metadata rows
 * are read through a buffer that is released before the constructor returns.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

final class SnapshotMetadataResult extends AbstractDataResult implements SnapshotMetadataResultLike
{
    SnapshotMetadataResult(DataHolder dataHolder)
    {
        super(dataHolder);
        SnapshotMetadataList snapObjBuf = new SnapshotMetadataList(dataHolder);
        try
        {
            if (snapObjBuf.getCount() > 0)
            {
                // The first entry is copied but not kept.
                new SnapshotMetadataEntity((SnapshotMetadata)snapObjBuf.get(0));
            }
        }
        finally
        {
            // Released in finally so the buffer is freed even if reading row 0 throws.
            snapObjBuf.release();
        }
    }
}
