// Stand-in for the shared binding registry (renamed Play services library internal): compile only, for the client binding remains
// that nothing reaches.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class SharedRegistry
{
	public static final Object LOCK = new Object();
	public ClientBinding current;
	public final List list = new ArrayList();

	public void notifyFailed(ConnectionResult failure, int index)
	{
		throw new UnsupportedOperationException();
	}

	public void notifySuspended()
	{
		throw new UnsupportedOperationException();
	}
}
