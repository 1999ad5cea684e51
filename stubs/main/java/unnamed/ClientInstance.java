// Stand-in for Api.Client (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import java.util.Set;

public interface ClientInstance extends ApiCallbacks
{
	boolean requiresSignIn();

	boolean isServiceRequired();

	void connect(ServiceCallback callback);

	void onResolve(AccountHolder account, Set scopes);

	void clearPending();
}
