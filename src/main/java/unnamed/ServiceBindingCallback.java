/*
 * The step-0 callback for one api's client binding. It reaches its ConnectingState through a weak
 * reference and does nothing once that reference is cleared. Otherwise, on the looper thread and
 * under the lock, it records a failed result, counts the report, and calls advanceStep() when
 * isStepDone() reports the step complete.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;

final class ServiceBindingCallback implements ServiceCallback {
    /**
     * Holds the api's requestedClients flag; ServiceConnectTask reads it to decide whether a
     * service error fails the whole attempt.
     */
    final boolean optional;
    private final Api<?> key;
    private final WeakReference<ConnectingState> connectingRef;

    public ServiceBindingCallback(ConnectingState connecting, Api<?> key, boolean optional) {
        this.connectingRef = new WeakReference<>(connecting);
        this.key = key;
        this.optional = optional;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        ConnectingState connecting = connectingRef.get();
        if (connecting != null) {
            boolean isRightThread = Looper.myLooper() == connecting.manager.manager.looper;
            ParcelUtil.check(isRightThread, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            connecting.lock.lock();
            try {
                if (connecting.checkStep(0)) {
                    // Successful bindings are counted but not stored in clientsCleared.
                    if (!result.isSuccess()) {
                        connecting.recordResult(result, key, optional);
                    }
                    if (connecting.isStepDone()) {
                        connecting.advanceStep();
                    }
                }
            } finally {
                connecting.lock.unlock();
            }
        }
    }

}
