/*
 * A ClientBinding whose connect and disconnect callbacks also update a SharedRegistry while
 * holding SharedRegistry.LOCK. Its failure and suspension callbacks are passed on to that
 * registry.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectedClientBinding extends ClientBinding {

    protected ConnectedClientBinding() {
        super(null);
    }

    @Override
    public final void onConnected() {
        super.onConnected();
        // The registry is replaced only when the ConnectionSet is non-empty and some other binding
        // is current.
        if (!((ConnectionSet) null).isEmpty()) {
            synchronized (SharedRegistry.LOCK) {
                if (((SharedRegistry) null).current != this) {
                    ((SharedRegistry) null).current = this;
                    ((SharedRegistry) null).list.clear();
                    ((SharedRegistry) null).list.addAll(null);
                }
            }
        }
    }

    @Override
    public final void onDisconnected() {
        super.onDisconnected();
        synchronized (SharedRegistry.LOCK) {
            // Only the binding that is current clears the registry, so disconnecting any other
            // binding leaves the registry as it is.
            if (((SharedRegistry) null).current == this) {
                ((SharedRegistry) null).current = null;
                ((SharedRegistry) null).list.clear();
            }
        }
    }

    @Override
    protected final void onFailed(ConnectionResult failure, int index) {
        ((SharedRegistry) null).notifyFailed(failure, index);
    }

    @Override
    protected final void onSuspended() {
        ((SharedRegistry) null).notifySuspended();
    }

}
