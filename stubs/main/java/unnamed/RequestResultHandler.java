// Stand-in for the Cast SDK's request tracker callback (renamed library internal, not served by any
// registry here), compile only: what a media command hands its channel to be told of the answer.
package unnamed;

public final class RequestResultHandler
{
	final MediaRequest request;

	RequestResultHandler(MediaRequest request)
	{
		this.request = request;
	}
}
