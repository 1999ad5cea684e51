/*
 * An interface that adds read-only accessors to ApiCallbacks. Implementations supply the options,
 * an app id, SessionProvider filters, serialized bytes and a service handle of an IInterface type
 * T.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface CastSessionService<T extends IInterface> extends ApiCallbacks {
    boolean isEnabled();

    CastOptions getCastOptions();

    String getAppId();

    List<SessionProvider> getMessageFilters();

    byte[] getSerializedData();

    String getPackageName();

    boolean isOpen();

    T getService();

    boolean isConnected();

    boolean isReady();

}
