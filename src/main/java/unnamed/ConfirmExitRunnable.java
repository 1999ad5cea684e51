/*
 * Runs on the menu stage once its fade-in and a short delay end, and calls
 * game.preloadRewardedVideo() with no arguments.
 */
package unnamed;

final class ConfirmExitRunnable implements Runnable {
    private MainMenuScreen menu;

    ConfirmExitRunnable(MainMenuScreen menuScreen) {
        this.menu = menuScreen;
    }

    @Override
    public void run() {
        menu.game.preloadRewardedVideo();
    }
}
