/*
 * Clears burstImage's actions and listeners, hides it, and calls showOverlay(1).
 */
package unnamed;

final class HideOverlayRunnable implements Runnable {

    private PuzzleScreen screen;

    HideOverlayRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        screen.burstImage.clear();
        screen.burstImage.setVisible(false);
        screen.showOverlay(1);
    }
}
