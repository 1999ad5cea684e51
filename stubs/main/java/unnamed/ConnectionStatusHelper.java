// Stand-in for GoogleApiAvailability (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.content.Context;

public final class ConnectionStatusHelper
{
	public int getErrorCode(Context context)
	{
		throw new UnsupportedOperationException();
	}

	public String getErrorString(int code)
	{
		throw new UnsupportedOperationException();
	}

	public static void ensureInit(Context context)
	{
		throw new UnsupportedOperationException();
	}
}
