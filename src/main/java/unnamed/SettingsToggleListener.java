package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SettingsToggleListener extends InputListener {
    private MainMenuScreen screen;

    SettingsToggleListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Flips the settings column flag, swaps the icon and ties four controls' visibility to it.
        // The language stack also needs showLanguage. The new value is saved at once.
        screen.game.profile.settingsOpened = !screen.game.profile.settingsOpened;
        if (screen.game.profile.settingsOpened) {
            screen.settingsImage.setDrawable(screen.settingsOpenDrawable);
        } else {
            screen.settingsImage.setDrawable(screen.settingsClosedDrawable);
        }
        screen.vibrationImage.setVisible(screen.game.profile.settingsOpened);
        screen.soundImage.setVisible(screen.game.profile.settingsOpened);
        screen.languageStack.setVisible(screen.game.profile.settingsOpened && screen.showLanguage);
        screen.resetImage.setVisible(screen.game.profile.settingsOpened);
        screen.game.profile.save();
        // Returning false means this listener gets no touchUp or drag for this touch.
        return false;
    }
}
