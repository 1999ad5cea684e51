package unnamed;

final class StartGameScreenRunnable implements Runnable {

    private PuzzleScreen screen;

    StartGameScreenRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // The four asset holders pass through unchanged; the last argument is
        // ViewUtils.ceilDiv(level, 100).
        screen.game.setScreen(new LevelSelectScreen(
                screen.game, screen.assetsMain, screen.assetsSecond,
                screen.assetsThird, screen.assetsFourth,
                ViewUtils.ceilDiv(screen.game.level, 100)));
    }
}
