/*
 * Retints the level screen's background on each click with four independent random values, so red,
 * green, blue and alpha each land somewhere in 0..1 and the board can turn nearly transparent.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackgroundTintClickListener extends ClickListener {
    private LevelSelectScreen screen;

    BackgroundTintClickListener(final LevelSelectScreen levelSelectScreen) {
        this.screen = levelSelectScreen;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        this.screen.boardView.setColor(this.screen.random.randomFloat(0f, 1f),
                this.screen.random.randomFloat(0f, 1f), this.screen.random.randomFloat(0f, 1f),
                this.screen.random.randomFloat(0f, 1f));
    }
}
