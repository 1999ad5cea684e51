/*
 * Posted by DownloadListener when a request fails: clears the shared busy flag, lowers launchCount
 * by one and saves.
 */
package unnamed;

final class FailedDownloadRunnable implements Runnable {

    private DownloadListener listener;

    FailedDownloadRunnable(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.busy[0] = false;
        listener.state.profile.launchCount--;
        listener.state.profile.save();
    }
}
