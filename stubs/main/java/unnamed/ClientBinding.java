// Stand-in for the client binding (renamed Play services library internal): compile only, for the client binding remains
// that nothing reaches.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public abstract class ClientBinding
{
	protected ClientBinding(Object owner)
	{
	}

	public void onConnected()
	{
	}

	public void onDisconnected()
	{
	}

	protected abstract void onFailed(ConnectionResult failure, int index);

	protected abstract void onSuspended();
}
