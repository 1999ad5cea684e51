/*
 * Handles a touch on the rating button that SharePanel.buildChallengeTable creates. It sends a
 * request through the panel's ViewUtils, then counts the press in the profile.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class RateTouchListener extends InputListener {

    private SharePanel panel;

    RateTouchListener(SharePanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean touchDown(
            InputEvent event, float x, float y, int pointer, int button) {
        if (panel.game.profile.rateCount <= 0) {
            panel.random.sendHttpRequest(
                    panel.game,
                    3, 0, -1,
                    "http://www.google.com",
                    "Google.com",
                    0,
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    "market://details?id=com.example.app");
        } else {
            panel.random.sendHttpRequest(
                    panel.game,
                    3, 0, -1,
                    "http://www.google.com",
                    "Google.com",
                    0,
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    "market://details?id=com.example.app");
        }
        // The press is counted after the request. This makes rateCount positive, and
        // buildChallengeTable offers no rating prompt while the count stays above zero.
        panel.game.profile.rateCount++;
        panel.game.profile.save();
        // Returning false tells scene2d the listener does not want the rest of this touch, so no
        // touchUp follows.
        return false;
    }
}
