/*
 * Wraps snapshot metadata rows in a SnapshotMetadataResult and hands it to a ResultSink checked
 * through ParcelUtil.checkNotNull. Only the status survives into the result.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class SnapshotMetadataCallback extends GamesCallbacksBase
{
    private final ResultSink<SnapshotMetadataResultLike> callback;
    
    public SnapshotMetadataCallback(ResultSink<SnapshotMetadataResultLike> holder)
    {
        callback = ParcelUtil.checkNotNull(holder,
            "Holder must not be null");
    }

    @Override
    public final void onSnapshotMetadata(DataHolder data)
    {
        callback.setResult(new SnapshotMetadataResult(data));
    }
}
