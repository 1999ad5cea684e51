// Stand-in for GoogleApiClient's connection state (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState
{
	void connect();

	<A extends ApiCallbacks, R extends ApiResult, T extends BaseApiCall<R, A>> T enqueue(T request);

	<A extends ApiCallbacks, T extends BaseApiCall<? extends ApiResult, A>> T execute(T request);

	void onConnected(Bundle bundle);

	void onConnectionSuspended(int cause);

	void onReportServiceBinding(ConnectionResult result, Api<?> api, boolean optional);

	void onDisconnected();

	boolean disconnect();
}
