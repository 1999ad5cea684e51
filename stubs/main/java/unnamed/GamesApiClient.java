// Stand-in for the Play games GoogleApiClient that GameHelper builds (renamed library internal):
// connect() signs the local player in to LocalGamesService, and calls run against that service.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class GamesApiClient extends ApiClient
{
	private final Context context;
	private final ConnectionCallbacks callbacks;
	private final ConnectionListener listener;
	private volatile boolean connected;

	public GamesApiClient(Context context, ConnectionCallbacks callbacks, ConnectionListener listener)
	{
		this.context = context;
		this.callbacks = callbacks;
		this.listener = listener;
	}

	@Override
	public void connect()
	{
		if (connected)
		{
			return;
		}
		if (!LocalGamesService.INSTANCE.startSession())
		{
			// no account on this device: sign-in required, with no screen to resolve it
			listener.onConnectionFailed(new ConnectionResult(4, null));
			return;
		}
		connected = true;
		callbacks.onConnected(null);
	}

	@Override
	public void disconnect()
	{
		connected = false;
	}

	@Override
	public boolean isConnected()
	{
		return connected;
	}

	@Override
	public <T extends BaseApiCall> T execute(T call)
	{
		if (!connected)
		{
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
		call.run(new GamesClientConnection(context, LocalGamesService.INSTANCE));
		return call;
	}

	@Override
	public <T extends BaseApiCall> T enqueue(T call)
	{
		if (!connected)
		{
			// signed out: the call fails at once with SIGN_IN_REQUIRED
			call.setFailedResult(new Status(4));
			return call;
		}
		return execute(call);
	}
}
