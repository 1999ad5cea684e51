// Stand-in for Play services' GoogleApiClient (renamed library internal): the client an app connects
// and runs API calls through. The Play games client of this program is GamesApiClient.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ApiClient
{
	public abstract void connect();

	public abstract void disconnect();

	public abstract boolean isConnected();

	public PendingCallback<Status> await()
	{
		throw new UnsupportedOperationException();
	}

	public ConnectionResult getConnectionResult()
	{
		throw new UnsupportedOperationException();
	}

	public void addListener(ConnectionListener listener)
	{
		throw new UnsupportedOperationException();
	}

	public void removeListener(ConnectionListener listener)
	{
		throw new UnsupportedOperationException();
	}

	public void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args)
	{
		throw new UnsupportedOperationException();
	}

	public boolean hasApi(Api<?> api)
	{
		throw new UnsupportedOperationException();
	}

	/** Runs the call now; a client that is not connected throws. */
	public <T extends BaseApiCall> T execute(T call)
	{
		throw new UnsupportedOperationException();
	}

	/** Runs the call once connected. */
	public <T extends BaseApiCall> T enqueue(T call)
	{
		throw new UnsupportedOperationException();
	}

	public Object getClient(Object key)
	{
		throw new UnsupportedOperationException();
	}
}
