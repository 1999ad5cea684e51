/*
 * Writes the given bytes into the "savegame" snapshot on a background thread and commits it with a
 * description and played time. doInBackground opens the snapshot, writes the bytes into its
 * contents, builds a metadata change and commits it. It logs a warning if the open or the commit
 * fails, and returns null in every case, so callers get no result.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class SnapshotSaveTask extends AsyncTask {
    private byte data[];
    private int playedMillis;
    private String description;

    private AndroidLauncher activity;

    /**
     * The int description is stored as its decimal string, so 1234 becomes "1234".
     * SnapshotLoadTask passes such descriptions to AndroidLauncher.parseTimestamp when it must
     * choose between two copies.
     */
    public SnapshotSaveTask(AndroidLauncher activity, byte[] data, int description, int playedMillis) {
        this.activity = activity;
        this.data = data;
        this.playedMillis = playedMillis;
        this.description = String.valueOf(description);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        SnapshotsApi snapshotMetadata = PlayGames.snapshots;

        PendingCallback pendingCallback = SnapshotsApi.open(AndroidLauncher.getHelper(activity).getApiClient(), "savegame");
        Object snapshotResult = pendingCallback.await();
        SnapshotResultLike snapshotResultLike = (SnapshotResultLike) snapshotResult;

        // Nothing is written or committed unless the open status is a success.
        if (!snapshotResultLike.getStatus().isSuccess()) {
            Log.w("Android launcher", "Could not open Snapshot for update.");
        } else {
            Snapshot snapshot = snapshotResultLike.getSnapshot();

            SnapshotContents contents = snapshot.getSnapshotContents();
            contents.writeBytes(this.data);

            SnapshotMetadataChangeBuilder metadataChange = new SnapshotMetadataChangeBuilder();
            metadataChange.description = this.description;
            // Only description and played time are assigned; progress and cover image are left out
            // of this change.
            metadataChange.playedTimeMillis = (long) this.playedMillis;
            SnapshotMetadataUpdate build = metadataChange.build();

            if (snapshot != null) {
                snapshotMetadata = PlayGames.snapshots;
                ApiClient apiClient = AndroidLauncher.getHelper(activity).getApiClient();
                pendingCallback = SnapshotsApi.commit(apiClient, snapshot, build);
                snapshotResult = pendingCallback.await();
                ApiResult result = (ApiResult) snapshotResult;
                com.google.android.gms.common.api.Status status = result.getStatus();
                if (!status.isSuccess()) {
                    Log.w("Android launcher", "Failed to commit Snapshot.");
                }
            }
        }

        return null;
    }
}
