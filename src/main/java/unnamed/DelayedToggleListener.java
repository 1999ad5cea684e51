package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class DelayedToggleListener extends InputListener {
    final MainMenuScreen screen;

    DelayedToggleListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(final InputEvent event, float x, float y, int pointer, int button) {
        // The hint controls follow the flipped flag, and the value is saved before the drawable
        // and notice logic runs.
        screen.game.settings.hintsOn = !screen.game.settings.hintsOn;
        screen.tipImage.setVisible(screen.game.settings.hintsOn);
        screen.nextImage.setVisible(screen.game.settings.hintsOn);
        screen.restartImage.setVisible(screen.game.settings.hintsOn);
        screen.undoImage.setVisible(screen.game.settings.hintsOn);
        screen.game.settings.save();

        if (screen.game.settings.hintsOn) {
            screen.googlePlayImage.setDrawable(screen.googlePlayActiveDrawable);
        } else {
            screen.googlePlayImage.setDrawable(screen.googlePlayDrawable);
        }

        // Only turning hints on does anything more. If the game is inactive, the notice is shown,
        // the four images are set again, and a follow-up runs two seconds later.
        if (screen.game.settings.hintsOn) {
            if (screen.game.isActive()) {
                Gdx.app.log("" + screen.game.settings.hintsOn, "");
            } else {
                screen.game.showNotice();
                screen.tipImage.setVisible(screen.game.settings.hintsOn);
                screen.nextImage.setVisible(screen.game.settings.hintsOn);
                screen.restartImage.setVisible(screen.game.settings.hintsOn);
                screen.undoImage.setVisible(screen.game.settings.hintsOn);
                Timer.schedule(new DelayedToggleTask(this), 2f);
            }
        }

        return false;
    }
}
