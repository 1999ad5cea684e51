// Stand-in for the Cast SDK's message received callback (renamed library internal, not served by
// any registry here), compile only.
package unnamed;

public interface MessageListener
{
	void onMessage(String message);
}
