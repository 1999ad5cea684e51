package unnamed;

import com.badlogic.gdx.Gdx;

/**
 * Records an opened link. A requestId of -1 means no click slot is counted.
 */
final class RecordOpenRunnable implements Runnable {

    private HttpResponseHandler action;

    RecordOpenRunnable(HttpResponseHandler action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Gdx.app.log("OPEN", action.url);
        action.screen.lastOpenTime = System.currentTimeMillis();
        if (action.requestId != -1)
            action.screen.profile.clickCounts[action.requestId]++;
        if (action.screen.openListener != null) {
            action.screen.openListener.onOpen(action.kind, action.mode, action.target, action.url);
        }
        // A positive intC is carried into wrongMoves, and videosWatched is set to 1.
        if (action.intC > 0) {
            action.screen.videosWatched = 1;
            action.screen.wrongMoves = action.intC;
        }
    }
}
