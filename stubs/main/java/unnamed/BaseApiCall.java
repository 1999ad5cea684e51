// Stand-in for Play services' BaseImplementation.ApiMethodImpl (renamed library internal): one API
// call, run by the client against its connection and answered through setResult.
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class BaseApiCall<R extends ApiResult, A extends ApiCallbacks> extends PendingCallback<R>
	implements ResultSink<R>
{
	protected BaseApiCall(ApiClient apiClient)
	{
	}

	public abstract ApiResult createFailedResult(Status status);

	protected abstract void execute(A connection);

	public void deliverResult(Object result)
	{
		setResult((R) result);
	}

	public final void setFailedResult(Status status)
	{
		setResult((R) createFailedResult(status));
	}

	final void run(A connection)
	{
		execute(connection);
	}
}
