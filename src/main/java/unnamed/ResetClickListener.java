package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Asks for confirmation; ResetCallback clears progress only on a positive answer.
 */
final class ResetClickListener extends InputListener {

    final MainMenuScreen menu;

    ResetClickListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }


    @Override
    public boolean touchDown(final InputEvent inputEvent, final float n, final float n2, final int n3, final int n4) {
        // Returning false leaves the touch unclaimed, so no touchUp follows for this listener.
        final BooleanCallback runnable = new ResetCallback(this);
        menu.game.showDialog(Assets.INSTANCE.strings.resetEverything, runnable);
        return false;
    }
}
