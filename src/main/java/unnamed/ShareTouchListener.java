package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ShareTouchListener extends InputListener {
    private LevelSelectScreen screen;

    ShareTouchListener(final LevelSelectScreen levelSelectScreen) {
        this.screen = levelSelectScreen;
    }

    @Override
    public final boolean touchDown(final InputEvent event, final float x, final float y,
            final int pointer, final int button) {
        // Only shares a text. Returning false leaves the touch unclaimed, so no touchUp follows.
        this.screen.game.shareText("1000 matches puzzle - http://puzzles.example/playmatches, GIF - http://puzzles.example/s.gif");
        return false;
    }
}
