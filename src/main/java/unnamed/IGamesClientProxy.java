/*
 * Client side of IGamesClient over a remote IBinder. getPopupLocationInfo writes the interface
 * token, sends transaction 1001 and reads back an optional parcelable.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.games.internal.PopupLocationInfoParcelable;

final class IGamesClientProxy
        implements
        IGamesClient {

    private IBinder remote;

    IGamesClientProxy(IBinder ibinder) {
        remote = ibinder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public PopupLocationInfoParcelable getPopupLocationInfo()
            throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel
            .writeInterfaceToken("com.google.android.gms.games.internal.IGamesClient");
            remote
            .transact(1001, parcel, parcel1, 0);
            // Rethrows any exception the remote side wrote before the payload.
            parcel1.readException();
            // A leading int of 0 means no object follows, which gives null. IGamesClientStub
            // writes the matching 1 or 0 flag.
            PopupLocationInfoParcelable popupLocationInfoParcelable = parcel1.readInt() != 0 ? PopupLocationInfoParcelable.CREATOR
                    .createFromParcel(parcel1)
                    : null;
                    return popupLocationInfoParcelable;
        }
        finally {
            // Both parcels are recycled whether the call returns or throws.
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
