// Stand-in for the Cast SDK's cast channel base (renamed library internal, not served by any
// registry here), compile only: the sender a channel writes its messages to.
package unnamed;

public abstract class BaseChannel
{
	public MessageSender messageSender;

	public void reset()
	{
		throw new UnsupportedOperationException();
	}
}
