package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ShowImageRunnable implements Runnable {

    private PuzzleScreen screen;

    ShowImageRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // A temporary Image is built only to obtain a drawable for resultImage. The label is
        // hidden so only the image remains.
        screen.image.setDrawable(
                (new Image(Assets.INSTANCE.drawables.resultImage)).getDrawable()
        );
        screen.label.setVisible(false);
    }
}
