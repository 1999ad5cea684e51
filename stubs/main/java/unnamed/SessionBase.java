// Stand-in for the Cast SDK's Session (renamed library internal, not served by any registry here),
// compile only: the session a provider creates and its proxy forwards to.
package unnamed;

import android.os.Bundle;

public abstract class SessionBase
{
	public abstract WrappedObject getWrapper();

	public abstract void start(Bundle options);

	public abstract void resume(Bundle options);

	public abstract void end(boolean suspend);

	public abstract long getRemainingTime();
}
