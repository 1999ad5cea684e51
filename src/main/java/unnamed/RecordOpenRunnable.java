/*
 * Runs when a link is opened. It logs the URL, stamps the screen's startTime, counts the click for
 * the request slot and asks the platform listener, if one is set, to open the link.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class RecordOpenRunnable implements Runnable {

    private HttpResponseHandler action;

    RecordOpenRunnable(HttpResponseHandler action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Gdx.app.log("OPEN", action.url);
        action.screen.startTime = System.currentTimeMillis();
        // A requestId of -1 means no slot is counted; any other value must be a valid index into
        // clickCounts.
        if (action.requestId != -1)
            action.screen.profile.clickCounts[action.requestId]++;
        if (action.screen.listener != null) {
            action.screen.listener.openSocialLink(action.platform, action.mode, action.appUrl, action.url);
        }
        // A positive reward is carried into wrongMoves, and videosWatched is set to 1.
        if (action.reward > 0) {
            action.screen.videosWatched = 1;
            action.screen.wrongMoves = action.reward;
        }
    }
}
