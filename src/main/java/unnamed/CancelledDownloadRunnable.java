/*
 * Posted by DownloadListener on cancellation: clears the shared busy flag, lowers launchCount by
 * one and saves the profile.
 */
package unnamed;

final class CancelledDownloadRunnable implements Runnable {

    private DownloadListener listener;

    CancelledDownloadRunnable(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.busy[0] = false;
        listener.state.profile.launchCount--;
        listener.state.profile.save();
    }
}
