/*
 * Answers getPopupLocationInfo binder calls by wrapping the PopupManager's current location info
 * in a new parcelable on every call.
 */
package unnamed;

import com.google.android.gms.games.internal.PopupLocationInfoParcelable;

final class PopupLocationCallback extends IGamesClientStub
{
    private final PopupManager manager;

    public PopupLocationCallback(PopupManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final PopupLocationInfoParcelable getPopupLocationInfo()
    {
        return new PopupLocationInfoParcelable(manager.getLocationInfo());
    }
}
