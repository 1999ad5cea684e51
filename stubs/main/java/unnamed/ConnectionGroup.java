// Stand-in for GoogleApiClient's client group (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionGroup
{
	public interface Callbacks extends ConnectionCallbacks, ConnectionListener
	{
	}

	public final Map<ClientKey, ConnectionResult> clientsCleared = new HashMap<>();
	public final Map<ClientKey, ClientInstance> clientMap = new HashMap<>();
	public ConnectionController manager;
	public Lock lock;
	public Condition condition;
	public ConnectionState clientFactoryState;
	public int failurePriority;
	public Callbacks connectionCallbacks;
	public Handler handler;

	public void setFailure(ConnectionResult result)
	{
		throw new UnsupportedOperationException();
	}

	public void enqueue(StateTask task)
	{
		throw new UnsupportedOperationException();
	}
}
