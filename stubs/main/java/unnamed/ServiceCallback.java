// Stand-in for the service connection callback (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceCallback
{
	void onReportServiceBinding(ConnectionResult result);
}
