/*
 * Flips profile.vibraEnabled on each touch, vibrates for 25 ms only when it becomes enabled, shows
 * the state through the icon's alpha, and saves the profile.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class VibrationToggleListener extends
        InputListener {

    private MainMenuScreen menu;

    VibrationToggleListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        menu.game.profile.vibraEnabled = !menu.game.profile.vibraEnabled;
        if (menu.game.profile.vibraEnabled) {
            Gdx.input.vibrate(25);
        }
        ViewUtils.setEnabledAlpha(menu.vibrationImage, menu.game.profile.vibraEnabled);
        menu.game.profile.save();
        // Returning false leaves the touch unhandled, so this listener gets no touchUp for it.
        return false;
    }
}
