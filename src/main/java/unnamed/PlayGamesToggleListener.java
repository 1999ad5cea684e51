package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class PlayGamesToggleListener extends InputListener {
    final MainMenuScreen screen;

    PlayGamesToggleListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(final InputEvent event, float x, float y, int pointer, int button) {
        // The Play-games buttons follow the flipped flag, and the value is saved before the drawable
        // and sign-in logic runs.
        screen.game.profile.gpsButtonOpened = !screen.game.profile.gpsButtonOpened;
        screen.signOutImage.setVisible(screen.game.profile.gpsButtonOpened);
        screen.savedGamesImage.setVisible(screen.game.profile.gpsButtonOpened);
        screen.leaderboardImage.setVisible(screen.game.profile.gpsButtonOpened);
        screen.achievementsImage.setVisible(screen.game.profile.gpsButtonOpened);
        screen.game.profile.save();

        if (screen.game.profile.gpsButtonOpened) {
            screen.googlePlayImage.setDrawable(screen.googlePlayActiveDrawable);
        } else {
            screen.googlePlayImage.setDrawable(screen.googlePlayDrawable);
        }

        // Only opening the column does anything more. If not signed in, sign-in starts,
        // the four images are set again, and a follow-up runs two seconds later.
        if (screen.game.profile.gpsButtonOpened) {
            if (screen.game.isConnected()) {
                Gdx.app.log("" + screen.game.profile.gpsButtonOpened, "");
            } else {
                screen.game.signIn();
                screen.signOutImage.setVisible(screen.game.profile.gpsButtonOpened);
                screen.savedGamesImage.setVisible(screen.game.profile.gpsButtonOpened);
                screen.leaderboardImage.setVisible(screen.game.profile.gpsButtonOpened);
                screen.achievementsImage.setVisible(screen.game.profile.gpsButtonOpened);
                Timer.schedule(new DelayedToggleTask(this), 2f);
            }
        }

        return false;
    }
}
