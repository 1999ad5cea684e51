/*
 * Reports a finished operation to a ResultSink, checked through ParcelUtil.checkNotNull, as the
 * Status that ParcelUtil.statusForCode returns for code 0. In this class only onComplete is
 * handled.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends GamesCallbacksBase
{
    private final ResultSink<Status> callback;

    public StatusCallback(ResultSink<Status> holder)
    {
        callback = ParcelUtil.checkNotNull(holder,
            "Holder must not be null");
    }

    @Override
    public final void onComplete()
    {
        Status status = ParcelUtil.statusForCode(0);
        callback.setResult(status);
    }
}
