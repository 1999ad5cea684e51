package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ToggleResetListener extends InputListener {
    private MainMenuScreen screen;

    ToggleResetListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Both states reset first, then request the state-specific message. They flip hints,
        // mirror the flag onto the four images, save, and unpause.
        if (screen.game.isActive()) {
            screen.game.reset();
            ViewUtils.requestAdNoClose(screen.game, Assets.INSTANCE.strings.resetMessage, 1);
            screen.game.settings.hintsOn = !screen.game.settings.hintsOn;
            screen.tipImage.setVisible(screen.game.settings.hintsOn);
            screen.nextImage.setVisible(screen.game.settings.hintsOn);
            screen.restartImage.setVisible(screen.game.settings.hintsOn);
            screen.undoImage.setVisible(screen.game.settings.hintsOn);
            screen.game.settings.save();
            // Unpausing comes last, after the settings are saved.
            screen.game.setPaused(false);
        } else {
            screen.game.reset();
            ViewUtils.requestAdNoClose(screen.game, Assets.INSTANCE.strings.resetInactiveMessage, 1);
            screen.game.settings.hintsOn = !screen.game.settings.hintsOn;
            screen.tipImage.setVisible(screen.game.settings.hintsOn);
            screen.nextImage.setVisible(screen.game.settings.hintsOn);
            screen.restartImage.setVisible(screen.game.settings.hintsOn);
            screen.undoImage.setVisible(screen.game.settings.hintsOn);
            screen.game.settings.save();
            screen.game.setPaused(false);
        }
        return false;
    }
}
