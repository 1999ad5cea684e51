// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (renamed library internal).
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks
{
	void onConnected(Bundle connectionHint);

	void onConnectionSuspended(int cause);
}
