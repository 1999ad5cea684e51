/*
 * Handles completion of a second availability check, over clientsByKey, and releases its
 * ReleasableCallback afterwards. While client.active holds, it stores the outcome in extraResults.
 * When client.isConnecting() is true, it also merges those results into resultsMap and completes
 * the manager if computeFailure then returns null. Otherwise the results stay in extraResults
 * until ConnectionlessAvailabilityCallback merges them.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;

public final class ConnectionlessReleasingCallback implements CompletionListener<Void> {
    private ConnectionManager client;
    private ReleasableCallback callback;

    public ConnectionlessReleasingCallback(ConnectionManager client, ReleasableCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    // CompletionListener

    @Override
    public final void onComplete(Task<Void> task) {
        client.lock.lock();
        try {
            if (client.active) {
                if (task.isSuccessful()) {
                    // Success marks every key in clientsByKey with RESULT_SUCCESS.
                    client.extraResults = new ArrayMap<>(client.clientsByKey.size());
                    Iterator iterator = client.clientsByKey.values().iterator();
                    while (iterator.hasNext()){
                        ClientEntryBase entry = (ClientEntry) iterator.next();
                        client.extraResults.put(entry.key, ConnectionResult.RESULT_SUCCESS);
                    }
                } else {
                    if (task.getException() instanceof AvailabilityException) {
                        AvailabilityException exception = (AvailabilityException)task.getException();
                        // Applies the same substitution as the main check: ignorable failures
                        // become a ConnectionResult with code 16.
                        if (client.useSubstitute) {
                            client.extraResults = new ArrayMap<>(client.clientsByKey.size());
                            for (Iterator iterator = client.clientsByKey.values().iterator(); iterator.hasNext();) {
                                ClientEntry entry = (ClientEntry) iterator.next();
                                ApiKey key = entry.key;
                                ConnectionResult result = exception.getResult(entry);
                                if (ConnectionManager.isIgnorable(client, entry, result)) {
                                    client.extraResults.put(key, new ConnectionResult(16));
                                } else {
                                    client.extraResults.put(key, result);
                                }
                            }
                        } else {
                            client.extraResults = exception.resultMap;
                        }
                    } else {
                        Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                        // Unlike the main check, an unexpected exception here sets no failure and
                        // leaves an empty map.
                        client.extraResults = Collections.emptyMap();
                    }
                }
                if (client.isConnecting()) {
                    client.resultsMap.putAll(client.extraResults);
                    // Completion needs computeFailure to return null over the merged map; no
                    // failure is reported from this callback.
                    if (ConnectionManager.computeFailure(client) == null) {
                        ConnectionManager.onAllComplete(client);
                        ConnectionManager.finish(client);
                        client.condition.signalAll();
                    }
                }
                // The callback is released on both the active and the inactive path, each time
                // before the lock is dropped.
                callback.release();
                return;
            }
            callback.release();
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Releases the wrapped callback directly, without waiting for the task to finish.
     */
    public final void release() {
        callback.release();
    }

}
