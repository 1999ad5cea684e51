/*
 * The step-1 background task that advanceStep() starts. It computes the scopes the connection
 * requires, stores them on the controller, and passes them with the signed-in account to each
 * client that has not yet reported. It runs under the ConnectingState lock through LockedTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ResolveScopesTask extends LockedTask {
    private final ArrayList<ClientInstance> clients;
    private ConnectingState connecting;

    public ResolveScopesTask(ConnectingState connecting, ArrayList clients) {
        super(connecting, (byte) 0);
        this.connecting = connecting;
        this.clients = clients;
    }

    @Override
    public final void doWork() {
        ConnectionController controller = connecting.manager.manager;
        Set scopes;
        // Without connection info, no scopes are required.
        if (connecting.connectionInfo == null) {
            scopes = Collections.emptySet();
        } else {
            scopes = new HashSet(connecting.connectionInfo.scopes);
            Map clientSettingsMap = connecting.connectionInfo.clientSettingsMap;
            for (Api api : (Set<Api>) clientSettingsMap.keySet()) {
                // Scopes of apis whose client has already reported, such as those markIncomplete()
                // cleared, are left out.
                if (!connecting.manager.clientsCleared.containsKey(api.getClientKey())) {
                    scopes.addAll(((ConnectionManager) clientSettingsMap.get(api)).requestedScopes);
                }
            }
        }
        controller.requiredScopes = scopes;
        for (ClientInstance instance : clients) {
            // connecting.manager.manager is the controller assigned above, so each client receives
            // the set just computed.
            instance.onResolve(connecting.account, connecting.manager.manager.requiredScopes);
        }
    }

}
