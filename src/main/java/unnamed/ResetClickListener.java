/*
 * Opens a confirmation dialog with the resetEverything text on touch; ResetCallback performs the
 * reset when the answer is true. The menu field is package-visible because ResetCallback reaches
 * the game through it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ResetClickListener extends InputListener {

    final MainMenuScreen menu;

    ResetClickListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }


    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        final BooleanCallback runnable = new ResetCallback(this);
        menu.game.showDialog(Assets.INSTANCE.strings.resetEverything, runnable);
        return false;
    }
}
