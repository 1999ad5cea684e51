/*
 * Built by CastMediaClient.requestStatusUpdate. It asks the channel for the current media status
 * under the shared lock, and completes with status 2100 if sending throws IOException, the only
 * exception it catches.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

final class StatusRequest extends MediaRequest {
  private CastMediaClient session;

  StatusRequest(CastMediaClient session, ApiClient client) {
    super(client);
    this.session = session;
  }

  @Override
  protected final void execute(ApiCallbacks callbacks) {
    doExecute();
  }

  @Override
  protected final void doExecute() {
    synchronized(this.session.lock) {
      try {
        this.session.remoteMedia.requestStatus(this.requestHandler);
      } catch (IOException e) {
        this.setResult(this.createFailedResult(new Status(2100)));
      }
    }
  }
}
