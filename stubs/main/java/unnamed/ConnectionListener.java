// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (renamed library internal).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener
{
	void onConnectionFailed(ConnectionResult result);
}
