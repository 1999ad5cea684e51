package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ToggleTouchListener extends InputListener {

    private PuzzleScreen screen;

    ToggleTouchListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        // Every touch restarts the level; returning false means no touchUp or drag follows.
        screen.restartLevel();

        return false;
    }
}
