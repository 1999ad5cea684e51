// Stand-in for the Cast SDK's Cast client connection (renamed library internal, not served by any
// registry here), compile only: the message channels by namespace and the service they are
// registered with.
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class CastConnection
{
	public final Map<String, MessageListener> channels = new HashMap<>();

	public void removeChannel(String namespace)
	{
		throw new UnsupportedOperationException();
	}

	public Service getService()
	{
		throw new UnsupportedOperationException();
	}

	public interface Service
	{
		void registerChannel(String namespace) throws RemoteException;
	}
}
