// Stand-in for AvailabilityException (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

public final class AvailabilityException extends Exception
{
	public Map<ApiKey, ConnectionResult> resultMap;

	public ConnectionResult getResult(ClientEntry entry)
	{
		throw new UnsupportedOperationException();
	}
}
