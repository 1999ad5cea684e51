/*
 * Clears flashImage's actions and listeners, hides it, logs a tag with an empty message, and calls
 * showOverlay(1).
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class HideOverlayLogRunnable implements Runnable {

    private PuzzleScreen screen;

    HideOverlayLogRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // Stops any running actions before hiding.
        screen.flashImage.clear();
        screen.flashImage.setVisible(false);
        Gdx.app.log("GUI OVERLAY CALLED TIMES", "");
        screen.showOverlay(1);
    }
}
