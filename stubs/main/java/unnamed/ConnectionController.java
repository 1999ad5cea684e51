// Stand-in for GoogleApiClient's implementation (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public final class ConnectionController
{
	public Looper looper;
	public final Queue<BaseApiCall> pendingRequests = new LinkedList<>();
	public Set requiredScopes;

	public String describeClient()
	{
		throw new UnsupportedOperationException();
	}

	public void clearPending()
	{
		throw new UnsupportedOperationException();
	}
}
