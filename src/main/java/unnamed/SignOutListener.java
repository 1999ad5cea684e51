/*
 * Handles a touch on the main menu's sign-out image by signing out of Play games and toggling the
 * Play-games column. The connection is tested before signOut, so the message chosen reflects the
 * state before signing out. The flipped gpsButtonOpened flag drives the visibility of the
 * sign-out, saved-games, leaderboard and achievements images.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SignOutListener extends InputListener {
    /**
     * The menu whose game, profile and four Play-games images this listener changes.
     */
    private MainMenuScreen screen;

    SignOutListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Both states sign out first, then request the state-specific message. They flip the column,
        // mirror the flag onto the four images, save, and turn connect-on-start off.
        if (screen.game.isConnected()) {
            screen.game.signOut();
            ViewUtils.addToast(screen.game, Assets.INSTANCE.strings.gpgsSignOut, 1);
            // The flag is flipped rather than cleared, so a touch made while the column is closed
            // opens it.
            screen.game.profile.gpsButtonOpened = !screen.game.profile.gpsButtonOpened;
            screen.signOutImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.savedGamesImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.leaderboardImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.achievementsImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.game.profile.save();
            // Connect-on-start goes off last, after the settings are saved.
            screen.game.setSignInRequested(false);
        } else {
            screen.game.signOut();
            ViewUtils.addToast(screen.game, Assets.INSTANCE.strings.gpgsSignOutAlready, 1);
            screen.game.profile.gpsButtonOpened = !screen.game.profile.gpsButtonOpened;
            screen.signOutImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.savedGamesImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.leaderboardImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.achievementsImage.setVisible(screen.game.profile.gpsButtonOpened);
            screen.game.profile.save();
            screen.game.setSignInRequested(false);
        }
        // Returning false leaves the touch unclaimed, so this listener gets no touchUp for it.
        return false;
    }
}
