/*
 * Receives the outcome of a sent channel message. On failure it notifies each request observer on
 * the channel with the message's request id, the status code and null data; on success it does
 * nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class MessageResultCallback implements ResultListener {
  private final long requestId;
  private ChannelCallbacks parent;

  MessageResultCallback(ChannelCallbacks parent, long seq) {
    this.parent = parent;
    this.requestId = seq;
  }

  @Override
  public final void onResult(ApiResult result) {
    // The result must be a Status, or the cast throws.
    Status status = (Status)result;
    if(!status.isSuccess()) {
      RemoteMediaChannel remoteMedia = this.parent.session.remoteMedia;
      long requestId = this.requestId;
      int code = status.getStatusCode();
      for (RequestObserver observer : remoteMedia.requestTrackers) {
        observer.onRequestResult(requestId, code, (Object)null);
      }
    }
  }
}
