package unnamed;

/**
 * Shows the cantReach message with siteName appended, then clears videosWatched and wrongMoves.
 */
final class ShowScoreRunnable implements Runnable {

    private HttpResponseHandler owner;

    ShowScoreRunnable(HttpResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ViewUtils.addToast(
                owner.screen, Assets.INSTANCE.strings.cantReach + " " + owner.siteName, 1);
        owner.screen.videosWatched = 0;
        owner.screen.wrongMoves = 0;
    }
}
