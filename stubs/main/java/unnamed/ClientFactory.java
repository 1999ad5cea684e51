// Stand-in for Api.AbstractClientBuilder (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.content.Context;
import android.os.Looper;

public interface ClientFactory<C, O>
{
	C create(Context context, Looper looper, ClientSettings settings, O options, ConnectionCallbacks callbacks,
		ConnectionListener listener);
}
