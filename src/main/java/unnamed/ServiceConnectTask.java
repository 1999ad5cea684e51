/*
 * The first background task of a connection attempt. When some client needs a required service, it
 * asks statusHelper once for an error code. A nonzero code either fails the whole attempt or only
 * cancels the clients that need that service. Otherwise it connects the sign-in client when needed
 * and starts each client's binding with its ServiceBindingCallback.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Map;

final class ServiceConnectTask extends LockedTask {
    final ConnectingState connecting;
    private final Map<ClientInstance, ServiceBindingCallback> clientCallbacks;

    public ServiceConnectTask(ConnectingState connecting, Map clientCallbacks) {
        super(connecting, (byte) 0);
        this.connecting = connecting;
        this.clientCallbacks = clientCallbacks;
    }

    @Override
    public final void doWork() {
        boolean requiredServiceBindings = false;
        boolean canceledRequiredServiceBindings = false;
        boolean allServiceBindingsRequired = true;
        Iterator<ClientInstance> iterator = clientCallbacks.keySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ClientInstance instance = iterator.next();
            // The scan stops at the first service-requiring client whose callback is not optional;
            // any client seen before then that needs no such service sets
            // allServiceBindingsRequired to false.
            if (instance.isServiceRequired()) {
                requiredServiceBindings = true;
                if (!clientCallbacks.get(instance).optional) {
                    canceledRequiredServiceBindings = true;
                    break;
                }
            } else {
                allServiceBindingsRequired = false;
            }
        }
        int errorCode = requiredServiceBindings ? connecting.statusHelper.getErrorCode(connecting.context) : 0;
        // Example: client A needs the service and is optional, client B does not need it, and the
        // code is nonzero. Neither flag is set, so A gets a cancel report and B connects normally.
        if (errorCode != 0 && (canceledRequiredServiceBindings || allServiceBindingsRequired)) {
            connecting.manager.enqueue(new ReportFailureTask(this, connecting, new ConnectionResult(errorCode, null)));
            return;
        }
        // Sign-in starts before any client binding does.
        if (connecting.needsSignIn) {
            connecting.signInClient.connect();
        }
        for (ClientInstance instance : clientCallbacks.keySet()) {
            ServiceCallback callback = clientCallbacks.get(instance);
            if (instance.isServiceRequired() && errorCode != 0) {
                connecting.manager.enqueue(new ReportCanceledTask(connecting, callback));
            } else {
                instance.connect(callback);
            }
        }
    }

}
