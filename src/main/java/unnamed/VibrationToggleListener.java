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
    public boolean touchDown(final InputEvent inputEvent, final float n, final float n2, final int n3, final int n4) {
        // A 25 ms buzz confirms vibration when switched on. Switching off shows only in the image
        // alpha.
        menu.game.profile.vibraEnabled = !menu.game.profile.vibraEnabled;
        if (menu.game.profile.vibraEnabled) {
            Gdx.input.vibrate(25);
        }
        ViewUtils.setEnabledAlpha(menu.vibrationImage, menu.game.profile.vibraEnabled);
        menu.game.profile.save();
        return false;
    }
}
