/*
 * Replaces the level screen with a PuzzleScreen for the clicked level, passing on the screen's
 * game and its four asset managers.
 */
package unnamed;

final class CurrentLevelStartRunnable implements Runnable {
    private CurrentLevelClickListener owner;

    CurrentLevelStartRunnable(final CurrentLevelClickListener self) {
        this.owner = self;
    }

    @Override
    public final void run() {
        this.owner.screen.game.setScreen(new PuzzleScreen(this.owner.screen.game,
                this.owner.screen.assets, this.owner.screen.uiAssets,
                this.owner.screen.soundAssets, this.owner.screen.textureAssets, this.owner.level));
    }
}
