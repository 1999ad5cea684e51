// Stand-in for the Cast SDK's ISessionProvider.Stub (renamed library internal, not served by any
// registry here), compile only: the binder side of a session provider.
package unnamed;

public abstract class SessionProviderStub
{
	public abstract String getKey();

	public abstract WrappedObject createSessionWrapper(String sessionId);

	public abstract boolean isAvailable();
}
