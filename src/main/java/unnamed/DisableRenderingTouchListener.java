/*
 * Turns off continuous rendering on touch and then passes 0 to onFaceClicked. FlingListener passes
 * 1 for the same method.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class DisableRenderingTouchListener extends InputListener {

    private PuzzleScreen screen;

    DisableRenderingTouchListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        // After this, libGDX draws frames only on input events or explicit render requests.
        Gdx.graphics.setContinuousRendering(false);
        screen.onFaceClicked(0);

        return false;
    }
}
