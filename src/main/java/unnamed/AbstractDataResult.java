package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * Base for results whose status is read from the DataHolder itself.
 */
abstract class AbstractDataResult extends DataResult
{
    protected AbstractDataResult(DataHolder dataHolder)
    {
        // The status always comes from the holder's status code through ParcelUtil.statusForCode.
        super(dataHolder, ParcelUtil.statusForCode(dataHolder.getStatusCode()));
    }
}
