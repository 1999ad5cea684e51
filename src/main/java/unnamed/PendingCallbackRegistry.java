/*
 * Tracks pending result holders and result listeners in weakly keyed, synchronized maps, each
 * entry with a Boolean flag. notifyPending copies both maps while holding their locks, then,
 * outside those locks, fails every entry when report is true and only the entries flagged true
 * otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingCallbackRegistry {
    /**
     * Weak keys let an entry disappear once its holder is no longer reachable elsewhere.
     */
    public final Map<ResultHolder<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    final Map<ResultListener, Boolean> callbackListeners = Collections.synchronizedMap(new WeakHashMap());

    final void notifyPending(boolean report, Status status) {
        Map map;
        Map callbacks;
        synchronized (pendingResults) {
            // The copy constructor iterates the map, so it must run inside the map's own lock.
            map = new HashMap<>(pendingResults);
        }
        synchronized (callbackListeners) {
            callbacks = new HashMap<>(callbackListeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (report || (Boolean) entry.getValue()) {
                ((ResultHolder) entry.getKey()).setFailedResult(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            if (report || (Boolean) entry.getValue()) {
                ((ResultListener) entry.getKey()).onResult(new StatusResult(status));
            }
        }
    }

}
