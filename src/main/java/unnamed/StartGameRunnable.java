/*
 * Runs when the play button's animation ends and replaces the menu with a LevelScreen for the
 * level captured by PlayClickListener, passing the menu's four asset managers along unchanged.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;

final class StartGameRunnable implements Runnable {
    private PlayClickListener parent;

    StartGameRunnable(PlayClickListener playClick) {
        this.parent = playClick;
    }

    @Override
    public void run() {
        final MainGame game = this.parent.menu.game;

        final AssetManager assets = this.parent.menu.assets;

        final AssetManager langAssets = parent.menu.langAssets;

        final AssetManager menuAssets = parent.menu.menuAssets;

        final AssetManager gameAssets = parent.menu.gameAssets;

        final int level = this.parent.level;
        // The last argument is false for screens started from the menu.
        final LevelScreen screen = new LevelScreen(game, assets, langAssets, menuAssets, gameAssets, level, false);
        game.setScreen(screen);
    }
}
