package unnamed;

import com.badlogic.gdx.Gdx;

// Re-posts itself for a number of frames before clearing and disposing the stage.
final class ClearAndDisposeTask implements Runnable {
    private MainMenuScreen screen;
    private final Runnable selfRunnable;
    private int remainingPosts;

    /**
     * Starting at 10, run re-posts itself ten times and clears and disposes on the eleventh frame.
     */
    ClearAndDisposeTask(MainMenuScreen screen) {
        this.screen = screen;
        this.selfRunnable = this;
        this.remainingPosts = 10;
    }

    @Override
    public final void run() {
        if (remainingPosts-- > 0) {
            Gdx.app.postRunnable(selfRunnable);
        } else {
            screen.stage.clear();
            // Clear comes before dispose so the stage's actors are removed first.
            screen.stage.dispose();
        }
    }
}
