/*
 * Share button listener: each touch hands the same fixed text, a title followed by two links, to
 * MainGame.shareText.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ShareListener extends InputListener {
    private MainMenuScreen menu;

    ShareListener(MainMenuScreen menuScreen) {
        this.menu = menuScreen;
    }

    /**
     * Passes a fixed share text to game.shareText. Profile and screen state stay unchanged.
     */
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        final MainGame game = this.menu.game;
        game.shareText("1000 matches puzzle - http://studio-site.example/playmatches, GIF - http://studio-site.example/s.gif");
        // Returning false leaves the touch unhandled, so this listener gets no touchUp for it.
        return false;
    }
}
