/*
 * Loads the saved game from the snapshot named "savegame" on a background thread and hands its
 * bytes, played time and description to a SettingsParser. loadSnapshot opens the snapshot and
 * takes each result through await. On status 4004 it commits whichever copy has the later parsed
 * timestamp and loops on the commit's result, for at most three rounds. doInBackground returns
 * null once the parser has been called, and Boolean false when no snapshot or no readable contents
 * were obtained.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.io.IOException;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class SnapshotLoadTask extends AsyncTask {
    private SettingsParser callback;

    private AndroidLauncher activity;

    public SnapshotLoadTask(AndroidLauncher activity, SettingsParser callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadSnapshot();
    }

    private Boolean loadSnapshot() {
        byte data[];
        SnapshotsApi snapshotMetadata = PlayGames.snapshots;

        AndroidLauncher activity = this.activity;
        PendingCallback pendingCallback = SnapshotsApi.open(AndroidLauncher.getHelper(activity).getApiClient(), "savegame");
        Object openResult = pendingCallback.await();
        SnapshotResultLike snapshotResultLike = (SnapshotResultLike) openResult;
        Snapshot snapshot = null;
        // i counts rounds of the loop, starting at 1 on the first pass, and drives the retry limit
        // at the bottom of the 4004 branch.
        int i = 0;
        AndroidLauncher androidLauncher;
        while (true) {
            ++i;
            androidLauncher = this.activity;
            com.google.android.gms.common.api.Status status = snapshotResultLike.getStatus();
            int statusCode = status.getStatusCode();
            Log.i("Android launcher", "Save Result status: " + statusCode);
            // Status codes 0 and 4002 both take the snapshot from the current result as it is and
            // leave the loop.
            if (statusCode == 0) {
                snapshot = snapshotResultLike.getSnapshot();
                break;
            }

            if (statusCode == 4002) {
                snapshot = snapshotResultLike.getSnapshot();
                break;
            }

            // Code 4004: of the two snapshots, the one whose description parses to the later
            // timestamp is committed. On a tie, getConflictingSnapshot() wins.
            if (statusCode == 4004) {
                Snapshot openedSnapshot = snapshotResultLike.getSnapshot();
                Snapshot conflictingSnapshot = snapshotResultLike.getConflictingSnapshot();
                // Example: opened 600 against conflicting 500 picks the opened copy, while 500
                // against 500 or 400 against 500 keeps this one.
                Snapshot finalSnapshot = conflictingSnapshot;

                SnapshotMetadata openedMetadata = openedSnapshot.getMetadata();
                String description1 = openedMetadata.getDescription();
                long timestamp1 = AndroidLauncher.parseTimestamp(description1);
                SnapshotMetadata metadata = conflictingSnapshot.getMetadata();
                String description2 = metadata.getDescription();
                long timestamp2 = AndroidLauncher.parseTimestamp(description2);
                if (timestamp1 > timestamp2) {
                    finalSnapshot = openedSnapshot;
                }

                snapshotMetadata = PlayGames.snapshots;
                ApiClient apiClient = AndroidLauncher.getHelper(androidLauncher).getApiClient();
                String conflictId = snapshotResultLike.getConflictId();
                metadata = finalSnapshot.getMetadata();

                // The change copies description, progress, played time and cover image from the
                // winning copy's metadata, so the committed snapshot keeps that copy's values.
                SnapshotMetadataChangeBuilder metadataChange = new SnapshotMetadataChangeBuilder();

                description2 = metadata.getDescription();
                metadataChange.description = description2;
                long progressValue = metadata.getProgressValue();
                metadataChange.progressValue = progressValue;
                long playedTime = metadata.getPlayedTime();
                metadataChange.playedTimeMillis = playedTime;
                long progress = metadataChange.progressValue.longValue();
                // A progress value of -1 is cleared to null rather than carried into the change.
                long noProgress = -1L;
                boolean hasProgress = progress != noProgress;
                if (!hasProgress) {
                    metadataChange.progressValue = null;
                }

                Uri coverImageUri = metadata.getCoverImageUri();
                metadataChange.coverImageUri = coverImageUri;
                SnapshotMetadataUpdate build = metadataChange.build();

                String snapshotId = metadata.getSnapshotId();
                SnapshotContents contentsAsRead = finalSnapshot.getSnapshotContents();

                // The winning copy's contents are committed under the conflict id. The commit's
                // own result replaces snapshotResultLike, so the next round inspects that result's
                // status.
                PendingCallback resolveCallback = apiClient.execute(new CommitSnapshotContentsOperation(apiClient, conflictId, snapshotId, build, contentsAsRead));
                openResult = resolveCallback.await();
                snapshotResultLike = (SnapshotResultLike) openResult;
                // retry up to three times; the second attempt only goes on while the first snapshot has contents
                if (i < 3 && (i != 2 || openedSnapshot.getSnapshotContents() != null)) {
                    continue;
                }
            }
            // Reached for any status other than 0, 4002 or 4004, and when the 4004 branch stops
            // retrying. A 4004 in round 3, or in round 2 when the opened copy had no contents,
            // ends here with no snapshot.
            snapshot = null;
            break;
        }

        String description = "";
        long playedTime = 0L;
        try {
            // With no snapshot, or when its contents cannot be read, false is returned and the
            // callback is never called.
            if (snapshot == null) {
                return Boolean.valueOf(false);
            }

            SnapshotMetadata openedMetadata = snapshot.getMetadata();
            description = openedMetadata.getDescription();
            openedMetadata = snapshot.getMetadata();
            playedTime = openedMetadata.getPlayedTime();
            SnapshotContents contents = snapshot.getSnapshotContents();
            // An opened snapshot with no contents still reaches the parser, with the bytes of
            // "-1", a null description and a played time of -1 marking that case.
            if (contents == null) {
                description = null;
                playedTime = -1L;
                data = "-1".getBytes();
            } else {
                data = snapshot.getSnapshotContents().readFully();
            }
        } catch (IOException e) {
            Log.e("Android launcher", "Error while reading Snapshot.", e);
            return Boolean.valueOf(false);
        }

        // An exception from the parser is printed and swallowed, and the task then returns null
        // just as when parsing succeeds.
        try {
            this.callback.handleResponse(data, playedTime, description);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
