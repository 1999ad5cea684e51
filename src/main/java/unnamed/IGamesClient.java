/*
 * A binder interface with one call that returns popup location info, which the proxy can return as
 * null.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.games.internal.PopupLocationInfoParcelable;

public interface IGamesClient extends IInterface {

    public abstract PopupLocationInfoParcelable getPopupLocationInfo()
        throws RemoteException;
}
