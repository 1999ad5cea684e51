/*
 * Five no-argument change notifications, stored in CastMediaClient's listeners list.
 */
package unnamed;

public interface SessionListener {
    void onMetadataUpdated();
    void onStatusUpdated();
    void onQueueUpdated();
    void onSessionChanged();
    void onAdBreakChanged();
  }
