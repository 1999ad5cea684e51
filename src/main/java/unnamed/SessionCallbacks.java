/*
 * Binder stub that serves a SessionProviderBase. It reports the provider's key and availability,
 * and for a create call it asks the provider for a session and returns that session's wrapper. The
 * byte argument only selects the private constructor.
 */
package unnamed;

final class SessionCallbacks extends SessionProviderStub {
  private SessionProviderBase owner;

  private SessionCallbacks(SessionProviderBase provider) {
    this.owner = provider;
  }

  // Package-level entry point to the private constructor.
  SessionCallbacks(SessionProviderBase provider, byte ignored) {
    this(provider);
  }

  @Override
  public final String getKey() {
    return this.owner.key;
  }

  @Override
  public final WrappedObject createSessionWrapper(String str) {
    return this.owner.createSession(str).getWrapper();
  }

  @Override
  public final boolean isAvailable() {
    return this.owner.isAvailable();
  }
}
