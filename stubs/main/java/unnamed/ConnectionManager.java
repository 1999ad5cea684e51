// Stand-in for the connectionless GoogleApiClient (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager
{
	public interface Callbacks
	{
		void onFailure(ConnectionResult result);
	}

	public Lock lock;
	public Condition condition;
	public boolean active;
	public boolean useSubstitute;
	public Map<Object, ClientEntry> clients;
	public Map<Object, ClientEntry> clientsByKey;
	public Map<ApiKey, ConnectionResult> resultsMap;
	public Map<ApiKey, ConnectionResult> extraResults;
	public ConnectionResult failureResult;
	public Callbacks callbacks;
	/** The scopes an API asks for (ClientSettings' per-API settings). */
	public Set requestedScopes;

	public boolean isConnecting()
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isIgnorable(ConnectionManager manager, ClientEntry entry, ConnectionResult result)
	{
		throw new UnsupportedOperationException();
	}

	public static ConnectionResult computeFailure(ConnectionManager manager)
	{
		throw new UnsupportedOperationException();
	}

	public static void onAllComplete(ConnectionManager manager)
	{
		throw new UnsupportedOperationException();
	}

	public static void finish(ConnectionManager manager)
	{
		throw new UnsupportedOperationException();
	}
}
