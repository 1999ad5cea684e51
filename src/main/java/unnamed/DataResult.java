/*
 * A base result that pairs a Status with an optional DataHolder; release() closes the holder when
 * one is present and does nothing when it is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class DataResult implements Releasable, ApiResult {
    private Status status;
    private DataHolder dataHolder;

    protected DataResult(DataHolder dataHolder, Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final void release() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

}
