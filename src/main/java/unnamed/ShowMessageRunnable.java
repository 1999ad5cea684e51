package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ShowMessageRunnable implements Runnable {

    private PuzzleScreen screen;

    ShowMessageRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        screen.image.setDrawable(
                (new Image(Assets.INSTANCE.drawables.hintImage)).getDrawable()
        );
        // The scale goes back to 1 before the text is set, so the hint count and its newline draw
        // at normal size.
        screen.label.setFontScale(1.f);
        screen.label.setText(screen.game.profile.hints + "\n");
    }
}
