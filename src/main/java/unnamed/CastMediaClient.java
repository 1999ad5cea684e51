/*
 * Connects a remote media channel to an API client, answering playback-state queries from the
 * channel's latest media status and turning playback commands into queued request objects. The
 * constructor installs a status listener and a ChannelCallbacks sender on the channel. setClient
 * swaps the client, and attachChannel registers this object under the session id so incoming text
 * arrives in onMessage and is passed on to the channel. Getters lock on the shared lock object and
 * must run on the main thread. The request classes hold the same lock while they talk to the
 * channel, so status reads and sends do not interleave.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastMediaClient implements MessageListener {
   static {
      // Reads the media channel constant so that its class is initialized early.
      String namespace = RemoteMediaChannel.NAMESPACE;
   }

   /**
    * Copy-on-write list, so iterating it (as ChannelCallbacks does through getListeners) does not
    * fail when listeners are added or removed at the same time.
    */
   public final List<SessionListener> listeners;
   /**
    * Monitor shared with the request classes, which hold it while calling into remoteMedia.
    */
   final Object lock;
   public ApiClient client;
   final RemoteMediaChannel remoteMedia;
   private final ChannelCallbacks messageChannel;
   /**
    * Concurrent map whose values updatePositionTimers walks to start or stop each helper's
    * progress runnable.
    */
   private final Map<Long, MediaUiHelper> mediaSessions;
   final CastMessaging castOptions;
   /**
    * Bound to the main looper, so posted runnables run on the main thread, where the getters'
    * thread checks pass.
    */
   private final Handler mainHandler;

   public CastMediaClient(RemoteMediaChannel remoteMedia, CastMessaging castOptions) {
      this.listeners = new CopyOnWriteArrayList<>();
      // Created and discarded.
      new ConcurrentHashMap<>();
      this.mediaSessions = new ConcurrentHashMap<>();
      this.lock = new Object();
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.messageChannel = new ChannelCallbacks(this);
      this.castOptions = castOptions;
      this.remoteMedia = (RemoteMediaChannel)Utils.checkNotNull((Object)remoteMedia);
      // From here on, status updates from the channel reach this client through this listener.
      this.remoteMedia.statusListener = new MediaStatusListener(this);
      BaseChannel channel = this.remoteMedia;
      channel.messageSender = this.messageChannel;
      if (channel.messageSender == null) {
         channel.reset();
      }

   }

   /**
    * Does nothing when given the same client. Otherwise the previous connection drops the channel
    * registered under the current session id. The sender's client is then cleared, so sends fail
    * with IOException until a new client is set, and every pending callback on the main handler is
    * removed before the new client is stored. A RemoteException from the connection is rethrown as
    * IOException.
    */
   public final void setClient(ApiClient client) throws IOException {
      if(this.client != client) {
         if(this.client != null) {
            this.remoteMedia.reset();
            ApiClient previous = this.client;
            String sessionId = this.getSessionId();

            try {
               if(false) {
                  throw new RemoteException();
               }

               CastConnection connection = (CastConnection)previous.getClient(CastApiKeys.CLIENT_KEY);
               connection.removeChannel(sessionId);
            } catch (RemoteException e) {
               throw new IOException("service error");
            }

            this.messageChannel.client = null;
            // A null token removes all pending callbacks and messages on this handler, not only
            // those posted with a particular token.
            this.mainHandler.removeCallbacksAndMessages((Object)null);
         }

         this.client = client;
         if(this.client != null) {
            this.messageChannel.client = this.client;
         }

      }
   }

   /**
    * Does nothing without a client. Otherwise it validates the session id as a namespace and
    * removes any channel already registered under it. It then maps the id to this client in the
    * connection's channel table and asks the service to register it. RemoteException becomes
    * IOException.
    */
   public final void attachChannel() throws IOException {
      if(this.client != null) {
         ApiClient client = this.client;
         String sessionId = this.getSessionId();

         try {
            CastConnection connection = (CastConnection)client.getClient(CastApiKeys.CLIENT_KEY);
            NamespaceChecks.checkNamespace(sessionId);
            connection.removeChannel(sessionId);
            if(this != null) {
               // The connection's channel map is written while holding its monitor, so the put
               // does not race other code synchronized on the same map.
               synchronized(connection.channels) {
                  connection.channels.put(sessionId, this);
               }

               connection.getService().registerChannel(sessionId);
            }
         } catch (RemoteException e) {
            throw new IOException("service error");
         }

      }
   }

   /**
    * Returns 0 when no media info is loaded or statusTimestamp is 0. Otherwise it starts from the
    * last reported streamPosition. Only while the player state is 2 (the value isPlaying tests)
    * and playbackRate is nonzero does estimatePosition extrapolate it from the rate and stream
    * duration. Example: a paused stream reported at 30000 returns 30000 unchanged.
    */
   public final long getApproximateStreamPosition() {
      synchronized(this.lock) {
         Utils.checkMainThread("Must be called from the main thread.");
         RemoteMediaChannel media = this.remoteMedia;
         MediaInfo mediaInfo = media.getMediaInfo();
         long position = 0L;

         if(mediaInfo != null && media.statusTimestamp != 0L) {
            double playbackRate = media.mediaStatus.playbackRate;
            position = media.mediaStatus.streamPosition;
            int playerState = media.mediaStatus.playerState;
            if(playbackRate != 0.0D && playerState == 2) {
               position = media.estimatePosition(playbackRate, position, mediaInfo.streamDuration);
            }
         }

         return position;
      }
   }

   public final long getStreamDuration() {
      synchronized(this.lock) {
         Utils.checkMainThread("Must be called from the main thread.");
         MediaInfo mediaInfo = this.remoteMedia.getMediaInfo();
         return mediaInfo != null?mediaInfo.streamDuration:0L;
      }
   }

   public final MediaStatus getMediaStatus() {
      synchronized(this.lock) {
         Utils.checkMainThread("Must be called from the main thread.");
         return this.remoteMedia.mediaStatus;
      }
   }

   /**
    * Without a status this reports 1, which is none of the values the helpers below test: 2 for
    * playing, 3 for buffering, 4 for paused.
    */
   public final int getPlayerState() {
      synchronized(this.lock) {
         Utils.checkMainThread("Must be called from the main thread.");
         MediaStatus status = this.getMediaStatus();
         return status != null?status.playerState:1;
      }
   }

   /**
    * 0 when no status is known.
    */
   private int getIdleReason() {
      synchronized(this.lock) {
         Utils.checkMainThread("Must be called from the main thread.");
         MediaStatus status = this.getMediaStatus();
         return status != null?status.idleReason:0;
      }
   }

   public final boolean isLiveStream() {
      Utils.checkMainThread("Must be called from the main thread.");
      MediaInfo mediaInfo = this.getMediaInfo();
      return mediaInfo != null && mediaInfo.streamType == 2;
   }

   private boolean isPlaying() {
      Utils.checkMainThread("Must be called from the main thread.");
      MediaStatus status = this.getMediaStatus();
      return status != null && status.playerState == 2;
   }

   /**
    * True for player state 3, and also for a live stream whose idle reason is 2, so an idle live
    * stream can count as buffering.
    */
   private boolean isBuffering() {
      Utils.checkMainThread("Must be called from the main thread.");
      MediaStatus status = this.getMediaStatus();
      return status != null && (status.playerState == 3 || this.isLiveStream() && this.getIdleReason() == 2);
   }

   private boolean isPaused() {
      Utils.checkMainThread("Must be called from the main thread.");
      MediaStatus status = this.getMediaStatus();
      return status != null && status.playerState == 4;
   }

   /**
    * A currentItemId of 0 counts as no current item.
    */
   private boolean hasCurrentItem() {
      Utils.checkMainThread("Must be called from the main thread.");
      MediaStatus status = this.getMediaStatus();
      return status != null && status.currentItemId != 0;
   }

   /**
    * State 4 enqueues a PlayRequest. Every other state, including the no-status default 1,
    * enqueues a PauseRequest. Both paths throw IllegalStateException without a client.
    */
   public final void togglePlayback() {
      Utils.checkMainThread("Must be called from the main thread.");
      int playerState = this.getPlayerState();
      if(playerState == 4) {
         Utils.checkMainThread("Must be called from the main thread.");
         this.ensureConnected();
         this.enqueueRequest(new PlayRequest(this, this.client));
         return;
      }

      Utils.checkMainThread("Must be called from the main thread.");
      this.ensureConnected();
      PauseRequest request = new PauseRequest(this, this.client);
      this.enqueueRequest(request);
   }

   public final boolean isMuted() {
      Utils.checkMainThread("Must be called from the main thread.");
      MediaStatus status = this.getMediaStatus();
      return status != null && status.muted;
   }

   /**
    * The request-building methods call this first, so they throw IllegalStateException instead of
    * building a request around a null client.
    */
   public final void ensureConnected() {
      if(this.client == null) {
         throw new IllegalStateException("No connection");
      }
   }

   private String getSessionId() {
      Utils.checkMainThread("Must be called from the main thread.");
      return this.remoteMedia.sessionId;
   }

   /**
    * Text delivered for the registered session id is handed unchanged to the channel's parser.
    */
   @Override
   public final void onMessage(String message) {
      this.remoteMedia.handleMessage(message);
   }

   /**
    * Handles each helper in turn. When the client is active and the helper is not tracking, any
    * earlier post of its progress runnable is removed and the runnable is posted again after
    * updateInterval, so only one is pending. When the client is inactive, a tracking helper's
    * runnable is removed and tracking stops. Must run on the main thread, because isActive checks
    * for it.
    */
   public static void updatePositionTimers(CastMediaClient client) {
      for (MediaUiHelper helper : client.mediaSessions.values()) {
         if(client.isActive() && !helper.isTracking) {
            helper.owner.mainHandler.removeCallbacks(helper.progressRunnable);
            helper.isTracking = true;
            helper.owner.mainHandler.postDelayed(helper.progressRunnable, helper.updateInterval);
         } else if(!client.isActive() && helper.isTracking) {
            helper.owner.mainHandler.removeCallbacks(helper.progressRunnable);
            helper.isTracking = false;
         }

         if(helper.isTracking && (client.isPaused() || client.isBuffering() || client.hasCurrentItem())) {
            Set listeners = helper.listeners;
            if(!client.isPaused() && !client.isBuffering()) {
               Set snapshot = new HashSet<>(listeners);
               if(client.isPlaying()) {
                  for (Object listener : snapshot) {
                     client.getApproximateStreamPosition();
                     client.getStreamDuration();
                  }
                  continue;
               }

               if(client.hasCurrentItem()) {
                  Utils.checkMainThread("Must be called from the main thread.");
                  MediaStatus status = client.getMediaStatus();
                  MediaQueueItem item;
                  if(status == null) {
                     item = null;
                  } else {
                     item = status.getQueueItemById(status.currentItemId);
                  }

                  if(item != null && item.media != null) {
                     for (Object listener : snapshot) {
                        long duration = item.media.streamDuration;
                     }
                  }
                  continue;
               }

               for (Object listener : snapshot) {
               }
            }
         }
      }

   }

   public static Extension getExtension() {
      return null;
   }

   /**
    * Static accessor that ChannelCallbacks uses to reach the listener list.
    */
   public static List getListeners(CastMediaClient client) {
      return client.listeners;
   }

   /**
    * Throws IllegalStateException without a client. The returned object is the request itself,
    * which completes through its requestHandler or with a failed result.
    */
   public final PendingCallback<MediaResult> requestStatusUpdate() {
      Utils.checkMainThread("Must be called from the main thread.");
      this.ensureConnected();
      StatusRequest statusRequest = new StatusRequest(this, this.client);
      return this.enqueueRequest(statusRequest);
   }

   public final MediaInfo getMediaInfo() {
      synchronized(this.lock) {
         Utils.checkMainThread("Must be called from the main thread.");
         return this.remoteMedia.getMediaInfo();
      }
   }

   /**
    * Hands the request to the client and returns it in every case. If execute throws
    * IllegalStateException, the request is completed at once with a failed result of status 2100,
    * so a caller waiting on it still gets a result.
    */
   public final MediaRequest enqueueRequest(MediaRequest request) {
      try {
         try {
            this.client.execute(request);
         } catch (IllegalStateException e) {
            request.setResult(request.createFailedResult(new Status(2100)));
         }
      } catch (Throwable e) {
         // Any other failure is ignored; the request is still returned.
      }

      return request;
   }

   /**
    * True when paused, playing, buffering or holding a current item. updatePositionTimers uses
    * this to decide whether progress tracking runs.
    */
   private boolean isActive() {
      Utils.checkMainThread("Must be called from the main thread.");
      return this.isPaused() || this.isPlaying() || this.isBuffering() || this.hasCurrentItem();
   }
}
