/*
 * Gives the menu background a random tint on each click: each of the four color channels, alpha
 * included, gets its own value from menu.ui.randomFloat(0, 1f).
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ColorShuffleListener extends
        ClickListener {

    private MainMenuScreen menu;

    ColorShuffleListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }

    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
            menu.background.setColor(menu.ui.randomFloat(0,1f),
                    menu.ui.randomFloat(0,1f),
                    menu.ui.randomFloat(0,1f),
                    menu.ui.randomFloat(0,1f));
    }
}
