/*
 * Sets answerImage to the solution sprite and shows the coin count on coinsLabel at scale 1.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ShowMessageRunnable implements Runnable {

    private PuzzleScreen screen;

    ShowMessageRunnable(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        screen.answerImage.setDrawable(
                (new Image(Assets.INSTANCE.spriteAtlas.solution)).getDrawable()
        );
        screen.coinsLabel.setFontScale(1.f);
        // With 5 coins the text is "5" followed by a newline.
        screen.coinsLabel.setText(screen.game.profile.coins + "\n");
    }
}
