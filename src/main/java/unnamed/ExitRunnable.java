/*
 * Calls the game's no-argument preloadRewardedVideo; LevelSelectScreen runs it once its opening
 * fade and delay finish.
 */
package unnamed;

final class ExitRunnable implements Runnable {
    private LevelSelectScreen screen;

    ExitRunnable(LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.screen.game.preloadRewardedVideo();
    }
}
