/*
 * Server side of IGamesClient: subclasses implement getPopupLocationInfo, and onTransact unpacks
 * incoming calls and invokes it. asInterface returns the local object when the binder is in this
 * process and otherwise wraps the binder in IGamesClientProxy, so callers use the same interface
 * either way.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.games.internal.PopupLocationInfoParcelable;

public abstract class IGamesClientStub extends Binder
implements
        IGamesClient {

    public IGamesClientStub() {
        // Registering the descriptor is what lets queryLocalInterface find this object within the
        // same process.
        attachInterface(this, "com.google.android.gms.games.internal.IGamesClient");
    }

    public static IGamesClient asInterface(IBinder ibinder) {
        if (null == ibinder)
            return null;
        IInterface iinterface = ibinder
                .queryLocalInterface("com.google.android.gms.games.internal.IGamesClient");
        if (iinterface != null
                && (iinterface instanceof IGamesClient))
            return (IGamesClient) iinterface;
        else
            return new IGamesClientProxy(ibinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // Answers the descriptor query without calling into the subclass.
            case 1598968902: // INTERFACE_TRANSACTION
                reply.writeString("com.google.android.gms.games.internal.IGamesClient");
                return true;
            case 1001: // getPopupLocationInfo
            {
                // Rejects parcels written with a different interface token.
                data.enforceInterface("com.google.android.gms.games.internal.IGamesClient");
                PopupLocationInfoParcelable v = getPopupLocationInfo();
                reply.writeNoException();
                // Writes 1 followed by the object, or 0 alone, which is the layout
                // IGamesClientProxy reads back.
                if (v != null) {
                    reply.writeInt(1);
                    v.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }
        // Unknown codes fall through to Binder's default handling.
        return super
                .onTransact(code, data, reply, flags);
    }
}
