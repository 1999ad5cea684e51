package unnamed;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs once, when the two-second delay set by PlayGamesToggleListener ends.
 */
final class DelayedToggleTask extends Timer.Task {
    private PlayGamesToggleListener listener;

    DelayedToggleTask(PlayGamesToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ViewUtils.initCounters(listener.screen.game);
    }
}
