/*
 * Inverts the background tint's RGB on each touch and keeps alpha.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class InvertColorTouchListener extends InputListener {

    private PuzzleScreen screen;

    InvertColorTouchListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        ToggleImage toggleImage = screen.background;
        // A new Color is assigned rather than the old one being changed. For example, (0.2, 0.5,
        // 1, 0.8) becomes (0.8, 0.5, 0, 0.8), and a second touch restores it.
        toggleImage.tint = new Color(
                1.f - toggleImage.tint.r,
                1.f - toggleImage.tint.g,
                1.f - toggleImage.tint.b,
                 toggleImage.tint.a);

        // No touchUp or drag follows.
        return false;
    }
}
