/*
 * Binder stub that forwards start, resume, end and remaining-time calls to one SessionBase,
 * returns that session wrapped on request, and reports version 10260208.
 */
package unnamed;

import android.os.Bundle;

final class SessionProxy extends SessionStub {
  private SessionBase session;

  private SessionProxy(SessionBase session) {
    this.session = session;
  }

  // Package-level entry point to the private constructor.
  SessionProxy(SessionBase session, byte ignored) {
    this(session);
  }

  @Override
  public final int getVersion() {
    return 10260208;
  }

  @Override
  public final void resume(Bundle options) {
    this.session.resume(options);
  }

  @Override
  public final void end(boolean suspend) {
    this.session.end(suspend);
  }

  @Override
  public final WrappedObject getWrappedSession() {
    return ObjectWrappers.wrap(this.session);
  }

  @Override
  public final long getRemainingTime() {
    return this.session.getRemainingTime();
  }

  @Override
  public final void start(Bundle options) {
    this.session.start(options);
  }
}
