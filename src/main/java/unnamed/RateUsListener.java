/*
 * Handles the rate button: whatever rateCount holds, it makes a ViewUtils.sendHttpRequest call
 * with fixed web and store links, then raises rateCount, saves the profile and marks the rate
 * image as the menu's pending actor.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class RateUsListener extends InputListener {
    private MainMenuScreen menu;

    RateUsListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        if (menu.game.profile.rateCount <= 0) {
            final Strings strings = Assets.INSTANCE.strings;
            menu.ui.sendHttpRequest(menu.game, 3, 0, -1, "http://www.google.com", "Google.com", 0,
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    "market://details?id=com.example.app");

        }
        else {
            final Strings strings = Assets.INSTANCE.strings;
            menu.ui.sendHttpRequest(menu.game, 3, 0, -1, "http://www.google.com", "Google.com", 0,
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    "market://details?id=com.example.app");
        }
        final Settings profile = menu.game.profile;
        ++profile.rateCount;
       menu. game.profile.save();
        // resume() later disables and dims pendingActor once game.videosWatched is above 0, then
        // clears it.
        menu.pendingActor = menu.rateImage;
        // Returning false leaves the touch unhandled, so no touchUp follows for this listener.
        return false;
    }
}
