/*
 * Play command that togglePlayback builds when the player state is 4. It calls play on the channel
 * while holding the shared lock and passes its requestHandler for the reply. A send failure of
 * either caught type finishes the request with status 2100.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

final class PlayRequest extends MediaRequest {
  private CastMediaClient session;
  private JSONObject customData;

  PlayRequest(CastMediaClient session, ApiClient client) {
    super(client);
    this.session = session;
    this.customData = null;
  }

  @Override
  protected final void execute(ApiCallbacks callbacks) {
    doExecute();
  }

  @Override
  protected final void doExecute() {
    synchronized(this.session.lock) {
      try {
        this.session.remoteMedia.play(this.requestHandler, (JSONObject)null);
      } catch (IOException e) {
        this.setResult(this.createFailedResult(new Status(2100)));
      } catch (MediaRequestException e) {
        this.setResult(this.createFailedResult(new Status(2100)));
      }
    }
  }
}
