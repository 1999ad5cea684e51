// Stand-in for the Cast SDK's send-message API call (renamed library internal, not served by any
// registry here), compile only: one message sent through the client.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SendMessageCall extends BaseApiCall<Status, ApiCallbacks>
{
	final String namespace;
	final String message;

	public SendMessageCall(ApiClient client, String namespace, String message)
	{
		super(client);
		this.namespace = namespace;
		this.message = message;
	}

	@Override
	public ApiResult createFailedResult(Status status)
	{
		return status;
	}

	@Override
	protected void execute(ApiCallbacks connection)
	{
		throw new UnsupportedOperationException();
	}
}
