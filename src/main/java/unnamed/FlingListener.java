package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

final class FlingListener extends ActorGestureListener {

    private PuzzleScreen screen;

    FlingListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void fling(InputEvent inputEvent, float velocityX, float velocityY, int button) {

        // Any fling, whatever its velocity, direction or button, counts as a face tap that plays no sound.
        screen.onFaceClicked(1);
    }
}
