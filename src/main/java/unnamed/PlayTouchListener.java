/*
 * Handles presses on the "+1" stack. Each press is counted in game.videoRequests, then a rewarded
 * video is shown or requested. Returning false leaves the touch unclaimed, so this listener gets
 * no touchUp.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PlayTouchListener extends InputListener {
    final LevelSelectScreen screen;

    PlayTouchListener(final LevelSelectScreen self) {
        this.screen = self;
    }

    @Override
    public final boolean touchDown(final InputEvent event, final float x, final float y,
            final int pointer, final int button) {
        // show resets this count, so it counts presses since the screen was last shown;
        // RetryTimerTask reads it.
        this.screen.game.videoRequests++;

        // A loaded rewarded ad shows at once. Otherwise the preload's answer decides through
        // AdCompletionCallback.
        if (this.screen.game.rewardedAdState > 0) {
            this.screen.game.showRewardedVideo(0, this.screen.game.profile.soundEnabled);
        } else {
            this.screen.game.preloadRewardedVideo(new AdCompletionCallback(this),
                    this.screen.game.profile.soundEnabled);
        }
        return false;
    }
}
