// Stand-in for the Cast SDK's ISession.Stub (renamed library internal, not served by any registry
// here), compile only: the binder side of a session.
package unnamed;

import android.os.Bundle;

public abstract class SessionStub
{
	public abstract int getVersion();

	public abstract WrappedObject getWrappedSession();

	public abstract void start(Bundle options);

	public abstract void resume(Bundle options);

	public abstract void end(boolean suspend);

	public abstract long getRemainingTime();
}
