/*
 * Base for session providers that keeps the application context and a non-empty key, and exposes
 * itself over binder through a SessionCallbacks made at construction.
 */
package unnamed;

import android.content.Context;

public abstract class SessionProviderBase {
  /**
   * Built before the constructor body runs, so key is still unset at that moment; getKey reads it
   * only later.
   */
  final SessionCallbacks callbacks = new SessionCallbacks(this, (byte)0);
  protected final Context appContext;
  protected final String key;

  protected SessionProviderBase(Context context, String id) {
    this.appContext = Utils.checkNotNull(context).getApplicationContext();
    this.key = Utils.checkNotEmpty(id);
  }
  public abstract SessionBase createSession(String str);
  public abstract boolean isAvailable();
}
