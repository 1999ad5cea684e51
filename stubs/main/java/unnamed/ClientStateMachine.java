// Stand-in for GoogleApiClient's connected state (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Every method of this stub throws UnsupportedOperationException and the constructor keeps no
 * group, whereas the library's connection state acts on its group's clients.
 */
public final class ClientStateMachine implements ConnectionState
{
	public ClientStateMachine(ConnectionGroup group)
	{
	}

	public void setStep(int step)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void connect()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public <A extends ApiCallbacks, R extends ApiResult, T extends BaseApiCall<R, A>> T enqueue(T request)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public <A extends ApiCallbacks, T extends BaseApiCall<? extends ApiResult, A>> T execute(T request)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onConnected(Bundle bundle)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onConnectionSuspended(int cause)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onReportServiceBinding(ConnectionResult result, Api<?> api, boolean optional)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onDisconnected()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean disconnect()
	{
		throw new UnsupportedOperationException();
	}
}
