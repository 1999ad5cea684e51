/*
 * Disposes the screen's stage only after re-posting itself to the render thread ten times.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class DisposeCountdownRunnable implements Runnable {

    private PuzzleScreen screen;
    private final Runnable self;
    private int countdown;

    DisposeCountdownRunnable(PuzzleScreen screen) {

        this.screen = screen;
        self = this;
        countdown = 10;
    }

    @Override
    public final void run() {

        // With a post-decrement starting at 10, runs at 10 down to 1 re-post, and the eleventh run
        // disposes.
        if (countdown-- > 0) {
            Gdx.app.postRunnable(self);
        } else {
            Gdx.app.log("gamescreen", "dispose()");
            // Actors are removed before the stage is disposed.
            screen.stage.clear();
            screen.stage.dispose();
        }
    }
}
