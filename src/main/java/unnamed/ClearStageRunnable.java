/*
 * Delays stage teardown by re-posting itself to the render thread while its counter lasts; only
 * the last run clears and disposes the stage.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class ClearStageRunnable implements Runnable {
    private LevelSelectScreen screen;
    private final Runnable self;
    private int remainingRetries;

    ClearStageRunnable(final LevelSelectScreen screen) {
        this.screen = screen;
        this.self = this;
        this.remainingRetries = 10;
    }

    @Override
    public final void run() {
        // Post-decrement with a start of 10: runs one to ten each re-post, and the eleventh run
        // frees the stage.
        if (this.remainingRetries-- > 0) {
            Gdx.app.postRunnable(this.self);
        } else {
            this.screen.stage.clear();
            this.screen.stage.dispose();
        }
    }
}
