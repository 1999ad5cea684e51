package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ShowImageRunnable implements Runnable {

    private PuzzleScreen screen;

    ShowImageRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // A temporary Image is built only to obtain a drawable for solutionVideo. The label is
        // hidden so only the image remains.
        screen.answerImage.setDrawable(
                (new Image(Assets.INSTANCE.spriteAtlas.solutionVideo)).getDrawable()
        );
        screen.coinsLabel.setVisible(false);
    }
}
