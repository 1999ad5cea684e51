/*
 * Seeks to the position given at construction. doExecute calls seek on the channel with that
 * position, a literal 0 as the third argument and no custom data, all under the client's shared
 * lock. If sending fails with IOException or MediaRequestException, the request completes with a
 * failed result of status 2100.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public final class SeekRequest extends MediaRequest {
  private CastMediaClient session;
  private long position;
  private int resumeState;
  private JSONObject customData;

  public SeekRequest(CastMediaClient session, ApiClient client, long position) {
    super(client);
    this.session = session;
    this.position = position;
    this.resumeState = 0;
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
        this.session.remoteMedia.seek(this.requestHandler, this.position, 0, (JSONObject)null);
      } catch (IOException e) {
        this.setResult(this.createFailedResult(new Status(2100)));
      } catch (MediaRequestException e) {
        this.setResult(this.createFailedResult(new Status(2100)));
      }
    }
  }
}
