/*
 * Message sender installed on the remote media channel. It numbers requests and sends messages
 * through the current API client, attaching a MessageResultCallback so that a failed send is
 * reported back to the channel under the same id.
 */
package unnamed;

import java.io.IOException;

final class ChannelCallbacks implements MessageSender {
  ApiClient client;
  final CastMediaClient session;
  private long requestId;

  public ChannelCallbacks(CastMediaClient session) {
    this.session = session;
    this.requestId = 0L;
  }

  @Override
  public final long nextRequestId() {
    // Pre-increment, so the first id is 1. The counter is not synchronized.
    return ++this.requestId;
  }

  @Override
  public final void sendMessage(String namespace, String message, long seq) throws IOException {
    // Set and cleared by CastMediaClient.setClient.
    if(this.client == null) {
      throw new IOException("No GoogleApiClient available");
    }
    for (Object listener : CastMediaClient.getListeners(this.session)) {
    }
    CastMessaging castMessaging = this.session.castOptions;
    ApiClient client = this.client;
    client.execute(new SendMessageCall(client, namespace, message)).setResultCallback(new MessageResultCallback(this, seq));
  }
}
