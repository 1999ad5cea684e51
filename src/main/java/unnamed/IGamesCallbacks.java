/*
 * Declares the binder callbacks through which games results come back. Most carry DataHolder rows;
 * others carry an int with a Bundle, String or flags, a ready-made Status, or zzc objects for
 * snapshots. Callback classes in this package override single methods with these names and pass a
 * wrapped result to a ResultSink. Those result classes take their status from the holder's status
 * code through AbstractDataResult, so for holder callbacks the status travels inside the holder
 * rather than as a separate argument.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.zzc;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.video.VideoCapabilities;

/**
 * As an IInterface, an implementation must also provide asBinder, which is what lets the callback
 * object be passed across a binder.
 */
public interface IGamesCallbacks extends IInterface {

    public abstract void onAchievementsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onAchievementUpdated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onLeaderboardsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onLeaderboardScoresLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPlayerScoreLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onScoreSubmitted(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPlayersLoaded(DataHolder dataholder)
        throws RemoteException;

    /**
     * SnapshotMetadataCallback answers with a SnapshotMetadataResult, whose only kept state is the
     * status taken from this holder's status code.
     */
    public abstract void onSnapshotMetadata(DataHolder dataholder)
        throws RemoteException;

    public abstract void onGamesLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onGameInstancesLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onSearchSuggestionsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onInvitationsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchesLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchInitiated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchUpdated(DataHolder dataholder)
        throws RemoteException;

    /**
     * PlayerStatsCallback answers with a PlayerStatsResult. Zero rows make getPlayerStats return
     * null; otherwise only row 0 is copied, so a holder with three rows yields just the first.
     */
    public abstract void onPlayerStats(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchLeft(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchCanceled(DataHolder dataholder)
        throws RemoteException;

    public abstract void onRequestsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onRequestSent(DataHolder dataholder)
        throws RemoteException;

    public abstract void onRequestsUpdated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onQuestsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onQuestAccepted(DataHolder dataholder)
        throws RemoteException;

    public abstract void onQuestMilestoneClaimed(DataHolder dataholder)
        throws RemoteException;

    public abstract void onEventsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onSnapshotsLoaded(DataHolder dataholder)
        throws RemoteException;

    /**
     * Carries no arguments, so StatusCallback reports it as ParcelUtil.statusForCode(0) instead of
     * reading a code from a holder.
     */
    public abstract void onComplete() throws RemoteException;

    public abstract void onOperationFinished(int i)
        throws RemoteException;

    public abstract void onMatchRemoved(int i, int j, String s)
        throws RemoteException;

    public abstract void onUriLoaded(int i, Uri uri)
        throws RemoteException;

    public abstract void onIntentLoaded(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onVideoCapabilitiesLoaded(int i, VideoCapabilities videocapabilities)
        throws RemoteException;

    public abstract void onInvitationRemoved(int i, String s)
        throws RemoteException;

    public abstract void onReliableMessageSent(int i, String s, String s1)
        throws RemoteException;

    public abstract void onGameMuted(int i, String s, boolean flag)
        throws RemoteException;

    public abstract void onContactSettingChanged(int i, boolean flag)
        throws RemoteException;

    public abstract void onCaptureAvailability(int i, boolean flag, boolean flag1)
        throws RemoteException;

    /**
     * One of four callbacks that receive a Status object directly, along with onSettingsSaved,
     * onProfileUpdated and onMetadataCommitted. No holder status code is involved.
     */
    public abstract void onStatusReceived(Status status)
        throws RemoteException;

    public abstract void onRoomCreated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onScoresAndLeaderboardLoaded(DataHolder dataholder, DataHolder dataholder1)
        throws RemoteException;

    /**
     * SnapshotCallback answers with a SnapshotResult whose conflict id is null. If the holder
     * still has two or more metadata rows, the second snapshot is built with null contents.
     */
    public abstract void onSnapshot(DataHolder dataholder, zzc zzcVar)
        throws RemoteException;

    /**
     * SnapshotCallback forwards these by position. The first zzc becomes the main snapshot's
     * contents, the second zzc becomes the second snapshot's contents, and the third is wrapped
     * but not kept. The String becomes the conflict id even when fewer than two rows arrive.
     */
    public abstract void onSnapshotWithConflict(DataHolder dataholder, String s, zzc zzcVar, zzc zzcVar1, zzc zzcVar2)
        throws RemoteException;

    /**
     * One of six onPeers callbacks that pair a holder with a String array, so each call delivers
     * row data and a separate list of strings together.
     */
    public abstract void onPeersInvited(DataHolder dataholder, String as[])
        throws RemoteException;

    public abstract void onRealTimeMessageReceived(RealTimeMessage realtimemessage)
        throws RemoteException;

    public abstract void onPeerConnected(String s) throws RemoteException;

    /**
     * Delivers several holders in one array. Each result class in this package wraps exactly one
     * holder.
     */
    public abstract void onDataHoldersLoaded(DataHolder adataholder[])
        throws RemoteException;

    public abstract void onProfileLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onLeftRoomCode(int i)
        throws RemoteException;

    public abstract void onSettingsLoaded(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onRequestRemoved(int i, String s)
        throws RemoteException;

    public abstract void onSettingsSaved(Status status)
        throws RemoteException;

    public abstract void onRoomJoined(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPeersJoined(DataHolder dataholder, String as[])
        throws RemoteException;

    public abstract void onPeerDisconnected(String s)
        throws RemoteException;

    public abstract void onNotificationCount(int i)
        throws RemoteException;

    public abstract void onStateLoaded(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onMatchRemovedById(int i, String s)
        throws RemoteException;

    public abstract void onProfileUpdated(Status status)
        throws RemoteException;

    public abstract void onRoomUpdated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPeersLeft(DataHolder dataholder, String as[])
        throws RemoteException;

    public abstract void onInvitationCanceled(String s)
        throws RemoteException;

    public abstract void onInboxCount(int i)
        throws RemoteException;

    public abstract void onCapabilitiesLoaded(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onRoomLeft(int i, String s)
        throws RemoteException;

    public abstract void onMetadataCommitted(Status status)
        throws RemoteException;

    public abstract void onRoomConnecting(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPeersDeclined(DataHolder dataholder, String as[])
        throws RemoteException;

    public abstract void onMatchDeleted(String s)
        throws RemoteException;

    public abstract void onCaptureStarted(int i)
        throws RemoteException;

    public abstract void onConnectionHintReceived(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onPlayerSelected(int i, String s)
        throws RemoteException;

    public abstract void onRoomAutoMatching(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPeersConnected(DataHolder dataholder, String as[])
        throws RemoteException;

    public abstract void onRequestDeleted(String s)
        throws RemoteException;

    public abstract void onCaptureStopped(int i)
        throws RemoteException;

    public abstract void onAccountInfoLoaded(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onGameSelected(int i, String s)
        throws RemoteException;

    public abstract void onRoomConnected(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPeersDisconnected(DataHolder dataholder, String as[])
        throws RemoteException;

    public abstract void onCapturePaused(int i)
        throws RemoteException;

    public abstract void onExperimentsLoaded(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onRoomDisconnected(DataHolder dataholder)
        throws RemoteException;

    public abstract void onCaptureResumed(int i)
        throws RemoteException;

    public abstract void onInvitationReceived(DataHolder dataholder)
        throws RemoteException;

    public abstract void onCaptureStateChanged(int i)
        throws RemoteException;

    public abstract void onMatchReceived(DataHolder dataholder)
        throws RemoteException;

    public abstract void onOverlayChanged(int i)
        throws RemoteException;

    public abstract void onLeaderboardLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onSettingsUpdated(int i)
        throws RemoteException;

    public abstract void onExtendedPlayersLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onRecentPlayersLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onContactsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMuteStatusLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onNotificationsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onAppContentLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchRematched(DataHolder dataholder)
        throws RemoteException;

    public abstract void onMatchDismissed(DataHolder dataholder)
        throws RemoteException;

    public abstract void onRequestsDismissed(DataHolder dataholder)
        throws RemoteException;

    public abstract void onQuestCompleted(DataHolder dataholder)
        throws RemoteException;

    public abstract void onQuestUpdated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onEventUpdated(DataHolder dataholder)
        throws RemoteException;

    public abstract void onSnapshotDeleted(DataHolder dataholder)
        throws RemoteException;

    public abstract void onSnapshotCommitted(DataHolder dataholder)
        throws RemoteException;

    public abstract void onStatsLoaded(DataHolder dataholder)
        throws RemoteException;

    public abstract void onCapturesLoaded(DataHolder dataholder)
        throws RemoteException;
}
