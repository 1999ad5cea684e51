package unnamed;

/**
 * Same steps as ShowScoreRunnable: the cantReach message plus siteName, then both counters reset to
 * zero.
 */
final class ShowScoreAltRunnable implements Runnable {

    private HttpResponseHandler owner;

    ShowScoreAltRunnable(HttpResponseHandler owner) {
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
