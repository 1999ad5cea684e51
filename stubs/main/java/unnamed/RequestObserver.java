// Stand-in for the Cast SDK's request tracker (renamed library internal, not served by any registry
// here), compile only.
package unnamed;

public interface RequestObserver
{
	void onRequestResult(long requestId, int statusCode, Object customData);
}
