/*
 * Forwards a completed click, meaning a press and release over the actor, to the screen's exit
 * confirmation rather than acting on touch-down.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitClickListener extends ClickListener {
    private MainMenuScreen screen;

    ExitClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        screen.confirmExit();
    }
}
