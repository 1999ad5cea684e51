/*
 * Runs one connection attempt in two counted steps. connect() builds one ServiceBindingCallback
 * per requested api, creates a sign-in client when one is needed, and submits a
 * ServiceConnectTask. Step 0 ends when every client has reported and sign-in, if needed, has
 * succeeded or been skipped. advanceStep() then enters step 1 and gives the clients not yet
 * cleared to a ResolveScopesTask. When each client has reported again with no recorded failure,
 * onSignInComplete() installs a new ClientStateMachine on the group. Every failure goes through
 * onFailure(), which cancels background work and reports the result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ConnectingState implements ConnectionState {
    /**
     * The number of reports still expected in the current step. It is set to clientMap.size() at
     * the start of each step and decremented by isStepDone().
     */
    private int remainingConnections;
    /**
     * The api type of the kept failureResult; recordResult() replaces that failure only with one
     * from a lower type.
     */
    private int failurePriority;
    private ConnectionResult failureResult;
    /**
     * Collects the bundles passed to step-1 onConnected calls; it is handed on only when it is
     * non-empty.
     */
    private final Bundle pendingBundle = new Bundle();
    /**
     * Keys of sign-in clients whose requestedClients flag was true; markIncomplete() gives each of
     * them a result with code 17.
     */
    private final Set<ClientKey> optionalKeys = new HashSet<>();
    private ArrayList<Future<?>> pendingFutures = new ArrayList<>();
    private final Map<Api<?>, Boolean> requestedClients;
    boolean accountFlag;
    final Context context;
    final ClientSettings connectionInfo;
    private final ClientFactory<? extends SignInClient, SignInOptions> clientFactory;
    boolean signedIn;
    /**
     * Is 0 while bindings and sign-in run and 1 after advanceStep(); checkStep() rejects any
     * callback meant for the other step.
     */
    private int step = 0;
    boolean allowSignInResolution;
    /**
     * connect() clears this when any sign-in client has a requestedClients flag of false.
     */
    private boolean allOptional;
    AccountHolder account;
    final Lock lock;
    final ConnectionGroup manager;
    /**
     * connect() sets this when some client needs sign-in and no api has type 1; markIncomplete()
     * clears it again.
     */
    boolean needsSignIn;
    final ConnectionStatusHelper statusHelper;
    SignInClient signInClient;

    public ConnectingState(ConnectionGroup manager, ClientSettings connectionInfo, Map<Api<?>, Boolean> requestedClients, ConnectionStatusHelper statusHelper, ClientFactory<? extends SignInClient, SignInOptions> clientFactory, Lock lock, Context context) {
        this.manager = manager;
        this.connectionInfo = connectionInfo;
        this.requestedClients = requestedClients;
        this.statusHelper = statusHelper;
        this.clientFactory = clientFactory;
        this.lock = lock;
        this.context = context;
    }

    // ConnectionState

    @Override
    public final void connect() {
        // Resets the per-attempt state so connect() can run again after an earlier attempt.
        manager.clientsCleared.clear();
        needsSignIn = false;
        failureResult = null;
        step = 0;
        allOptional = true;
        signedIn = false;
        allowSignInResolution = false;
        Map<ClientInstance, ServiceBindingCallback> map = new HashMap<>();
        boolean hasServiceApis = false;
        for (Api<?> api: requestedClients.keySet()) {
            ClientInstance instance = manager.clientMap.get(api.getClientKey());
            // A single api of type 1 turns sign-in off below, even when other clients need it.
            hasServiceApis |= api.spec.getType() == 1;
            boolean requiresSignIn = requestedClients.get(api).booleanValue();
            if (instance.requiresSignIn()) {
                needsSignIn = true;
                if (requiresSignIn) {
                    optionalKeys.add(api.getClientKey());
                } else {
                    allOptional = false;
                }
            }
            // Each client gets its own callback that carries its api and flag, so every step-0
            // report can be tied to its api.
            map.put(instance, new ServiceBindingCallback(this, api, requiresSignIn));
        }
        if (hasServiceApis) {
            needsSignIn = false;
        }
        if (needsSignIn) {
            // Sets sessionId from the controller's identity hash before the sign-in client is
            // built from connectionInfo.
            connectionInfo.sessionId = System.identityHashCode(manager.manager);
            // The same object serves as both the connection callbacks and the failure listener of
            // the sign-in client.
            ConnectingCallbacks callbacks = new ConnectingCallbacks(this, (byte) 0);
            signInClient = clientFactory.create(context, manager.manager.looper, connectionInfo, connectionInfo.options, callbacks, callbacks);
        }
        // Counts every client in clientMap, not only the requested ones. For example, with 3
        // clients the third report brings the count to 0, and isStepDone() then returns true if no
        // failure was kept.
        remainingConnections = manager.clientMap.size();
        // Binding runs on a background executor; the future is kept so cancelFutures() can
        // interrupt it.
        pendingFutures.add(BackgroundExecutors.get().submit(new ServiceConnectTask(this, map)));
    }

    @Override
    public final <A extends ApiCallbacks, R extends ApiResult, T extends BaseApiCall<R, A>> T enqueue(T request) {
        // A call made while connecting is queued on the controller and returned unchanged.
        manager.manager.pendingRequests.add(request);
        return request;
    }

    @Override
    public final <A extends ApiCallbacks, T extends BaseApiCall<? extends ApiResult, A>> T execute(T request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Step-1 callback; extras from each client are merged before the count reaches zero.
        if (checkStep(1)) {
            if (bundle != null) {
                pendingBundle.putAll(bundle);
            }
            if (isStepDone()) {
                onSignInComplete();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspension during connecting is treated as a failure with code 8.
        onFailure(new ConnectionResult(8, null));
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result, Api<?> api, boolean optional) {
        if (checkStep(1)) {
            recordResult(result, api, optional);
            if (isStepDone()) {
                onSignInComplete();
            }
        }
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final boolean disconnect() {
        cancelFutures();
        disconnectService(true);
        // After signing out and disconnecting, the group's failure is cleared with null.
        manager.setFailure(null);
        return true;
    }

    private static String getStepName(int step) {
        String name;
        switch (step) {
        case 0:
            name = "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            break;
        case 1:
            name = "STEP_GETTING_REMOTE_SERVICE";
            break;
        default:
            name = "UNKNOWN";
        }
        return name;
    }

    private void disconnectService(boolean revokes) {
        // Does nothing when no sign-in client was created. signOut runs only while the client is
        // connected and revokes is true, and the account is dropped in both cases.
        if (signInClient != null) {
            if (signInClient.isConnected() && revokes) {
                signInClient.signOut();
            }
            signInClient.disconnect();
            account = null;
        }
    }

    private void cancelFutures() {
        // cancel(true) interrupts running work; LockedTask checks that interrupt after it takes
        // the lock.
        for (Future<?> future : pendingFutures) {
            future.cancel(true);
        }
        pendingFutures.clear();
    }

    final void advanceStep() {
        // Both the binding path and the sign-in path call this, and it proceeds only when all
        // step-0 reports are in and any needed sign-in is done, so whichever of the two finishes
        // last moves the attempt on.
        if (remainingConnections == 0 && (!needsSignIn || signedIn)) {
            ArrayList<ClientInstance> clients = new ArrayList<>();
            step = 1;
            remainingConnections = manager.clientMap.size();
            // Clients already in clientsCleared count as reported at once. For example, with 3
            // clients and 1 cleared, the count drops to 2 and ResolveScopesTask receives the other
            // 2 clients.
            for (ClientKey key : manager.clientMap.keySet()) {
                if (manager.clientsCleared.containsKey(key)) {
                    if (isStepDone()) {
                        onSignInComplete();
                    }
                } else {
                    clients.add(manager.clientMap.get(key));
                }
            }
            // If every client was already cleared, no task is submitted, because the loop above
            // has already completed or failed the step.
            if (!clients.isEmpty()) {
                pendingFutures.add(BackgroundExecutors.get().submit(new ResolveScopesTask(this, clients)));
            }
        }
    }

    final boolean checkStep(int step) {
        boolean ready = true;
        // A callback for the wrong step fails the whole attempt with code 8 and returns false, so
        // the caller ignores that callback.
        if (this.step != step) {
            Log.w("GoogleApiClientConnecting", manager.manager.describeClient());
            Log.w("GoogleApiClientConnecting", "Unexpected callback in " + this);
            Log.w("GoogleApiClientConnecting", "mRemainingConnections=" + remainingConnections);
            Log.wtf("GoogleApiClientConnecting", "GoogleApiClient connecting is in step " + getStepName(this.step) + " but received callback for step " + getStepName(step), new Exception());
            onFailure(new ConnectionResult(8, null));
            ready = false;
        }
        return ready;
    }

    private void onSignInComplete() {
        Bundle bundle = null;
        ConnectionGroup group = manager;
        // Swaps the group's state while holding the group's own lock, and wakes waiters on its
        // condition only after the new state has connected.
        group.lock.lock();
        try {
            group.manager.clearPending();
            group.clientFactoryState = new ClientStateMachine(group);
            group.clientFactoryState.connect();
            group.condition.signalAll();
        } finally {
            group.lock.unlock();
        }
        BackgroundExecutors.get().execute(new ClientInitRunnable(this));
        // authorize runs before the disconnect, and disconnectService(false) skips the sign-out.
        if (signInClient != null) {
            if (allowSignInResolution) {
                signInClient.authorize(account, accountFlag);
            }
            disconnectService(false);
        }
        for (ClientKey key : manager.clientsCleared.keySet()) {
            manager.clientMap.get(key).clearPending();
        }
        // An empty bundle is reported as null.
        if (!pendingBundle.isEmpty()) {
            bundle = pendingBundle;
        }
        manager.connectionCallbacks.onConnected(bundle);
    }

    final boolean isStepDone() {
        // Each call accounts for one report. When the count reaches 0 with a kept failure, the
        // attempt fails with that failure, and its priority is first copied to the manager.
        remainingConnections--;
        boolean completed = false;
        if (remainingConnections > 0) {
            return completed;
        }
        // Receiving more reports than there are clients pushes the count below 0, which fails the
        // attempt with code 8.
        if (remainingConnections < 0) {
            Log.w("GoogleApiClientConnecting", manager.manager.describeClient());
            Log.wtf("GoogleApiClientConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            onFailure(new ConnectionResult(8, null));
        } else if (failureResult != null) {
            manager.failurePriority = failurePriority;
            onFailure(failureResult);
        } else {
            completed = true;
        }
        return completed;
    }

    final boolean isSignInRequired(ConnectionResult result) {
        // True only when every sign-in client was flagged true and result.hasResolution() is false.
        // Sign-in is then skipped instead of failing the connection.
        return allOptional && !result.hasResolution();
    }

    final void markIncomplete() {
        needsSignIn = false;
        // Drops sign-in: no scopes are required, and optional sign-in clients that have not
        // reported are cleared, so advanceStep() and ResolveScopesTask skip them.
        manager.manager.requiredScopes = Collections.emptySet();
        for (ClientKey key : optionalKeys) {
            if (!manager.clientsCleared.containsKey(key)) {
                manager.clientsCleared.put(key, new ConnectionResult(17, null));
            }
        }
    }

    final void recordResult(ConnectionResult result, Api<?> api, boolean optional) {
        // Example: a kept failure from an api of type 2 is replaced by a failure of type 1, but
        // not by another failure of type 2.
        int priority = api.spec.getType();
        boolean available;
        if (optional) {
            if (result.hasResolution()) {
                available = true;
            } else {
                // An optional api's failure counts only when statusHelper returns an error string
                // for result.getErrorCode().
                available = statusHelper.getErrorString(result.getErrorCode()) != null;
            }
        } else {
            available = true;
        }
        // Keep the failure with the lowest api type, skipping optional apis whose failure can be ignored
        if (available && (failureResult == null || priority < failurePriority)) {
            failureResult = result;
            failurePriority = priority;
        }
        // Every result is stored in clientsCleared, whether it was kept as the failure or not, so
        // later steps treat that client as reported.
        manager.clientsCleared.put(api.getClientKey(), result);
    }

    final void onFailure(ConnectionResult result) {
        // Cancels first, so a queued LockedTask, or one still waiting for the lock, does not run
        // its work after the failure.
        cancelFutures();
        // The sign-in client is signed out only when result.hasResolution() is false.
        disconnectService(!result.hasResolution());
        manager.setFailure(result);
        manager.connectionCallbacks.onConnectionFailed(result);
    }

}
