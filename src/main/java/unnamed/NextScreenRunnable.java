package unnamed;

final class NextScreenRunnable implements Runnable {
    private LevelSelectScreen screen;

    NextScreenRunnable(final LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Opens LevelScreen at game.level rather than at any level picked here.
        this.screen.game.setScreen(new LevelScreen(this.screen.game, this.screen.assets,
                this.screen.uiAssets, this.screen.soundAssets, this.screen.textureAssets,
                this.screen.game.level, false));
    }
}
