package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

final class EnableTouchRunnable implements Runnable {

    private PuzzleScreen screen;

    EnableTouchRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // Restores touch input on continueImage; its visibility is left as it is.
        screen.continueImage.setTouchable(Touchable.enabled);
    }
}
