/*
 * Sends a touch on the start image to exitLevel, which animates out and then opens LevelScreen;
 * returning false leaves the touch unclaimed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SkipTouchListener extends InputListener {
    private LevelSelectScreen screen;

    SkipTouchListener(final LevelSelectScreen levelSelectScreen) {
        this.screen = levelSelectScreen;
    }

    @Override
    public final boolean touchDown(final InputEvent event, final float x, final float y,
            final int pointer, final int button) {
        this.screen.exitLevel();
        return false;
    }
}
