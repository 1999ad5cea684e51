/*
 * Handles completion of the availability check over every client of a ConnectionManager. While
 * holding client.lock, and only while client.active holds, it fills resultsMap from the task
 * outcome and merges any extraResults. It then either completes the manager, or marks it inactive
 * and reports the failure. In both outcomes it wakes threads waiting on client.condition.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;

public final class ConnectionlessAvailabilityCallback implements CompletionListener<Void> {
    private ConnectionManager client;

    private ConnectionlessAvailabilityCallback(ConnectionManager client) {
        this.client = client;
    }

    public ConnectionlessAvailabilityCallback(ConnectionManager client, byte marker) {
        this(client);
    }

    // CompletionListener

    @Override
    public final void onComplete(Task<Void> task) {
        client.lock.lock();
        try {
            if (client.active) {
                if (task.isSuccessful()) {
                    // Success means every client is available, so each key maps to RESULT_SUCCESS.
                    client.resultsMap = new ArrayMap<>(client.clients.size());
                    Iterator iterator = client.clients.values().iterator();
                    while (iterator.hasNext()) {
                        ClientEntryBase entry = (ClientEntry) iterator.next();
                        client.resultsMap.put(entry.key, ConnectionResult.RESULT_SUCCESS);
                    }
                } else {
                    if (task.getException() instanceof AvailabilityException) {
                        AvailabilityException exception = (AvailabilityException)task.getException();
                        // With useSubstitute, results that isIgnorable accepts become a
                        // ConnectionResult with code 16, and the other results are copied entry by
                        // entry.
                        if (client.useSubstitute) {
                            client.resultsMap = new ArrayMap<>(client.clients.size());
                            for (Iterator iterator = client.clients.values().iterator(); iterator.hasNext();) {
                                ClientEntry entry = (ClientEntry) iterator.next();
                                ApiKey key = entry.key;
                                ConnectionResult result = exception.getResult(entry);
                                if (ConnectionManager.isIgnorable(client, entry, result)) {
                                    client.resultsMap.put(key, new ConnectionResult(16));
                                } else {
                                    client.resultsMap.put(key, result);
                                }
                            }
                        } else {
                            // Without useSubstitute, the exception's own result map is used as it
                            // is.
                            client.resultsMap = exception.resultMap;
                        }
                        client.failureResult = ConnectionManager.computeFailure(client);
                    } else {
                        // Any other exception gives no per-client results and a failure with code
                        // 8.
                        Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                        client.resultsMap = new ArrayMap<>(0);
                        client.failureResult = new ConnectionResult(8);
                    }
                }
                // ConnectionlessReleasingCallback may have finished first and left extra results
                // here; merging them can change the failure, so the failure is computed again.
                if (client.extraResults != null) {
                    client.resultsMap.putAll(client.extraResults);
                    client.failureResult = ConnectionManager.computeFailure(client);
                }
                if (client.failureResult == null) {
                    ConnectionManager.onAllComplete(client);
                    ConnectionManager.finish(client);
                } else {
                    // Clearing active makes any later completion of either callback skip its work.
                    client.active = false;
                    client.callbacks.onFailure(client.failureResult);
                }
                client.condition.signalAll();
                return;
            }
        } finally {
            client.lock.unlock();
        }
    }

}
