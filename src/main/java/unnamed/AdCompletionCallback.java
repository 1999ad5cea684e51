package unnamed;

import com.badlogic.gdx.utils.Timer;

final class AdCompletionCallback implements IntCallback {
    final PlayTouchListener owner;

    AdCompletionCallback(final PlayTouchListener self) {
        this.owner = self;
    }

    @Override
    public final void onIndex(final int index) {
        // A positive index shows the video with 0. Otherwise a retry runs after 2 seconds.
        if (index > 0) {
            this.owner.screen.game.showRewardedVideo(0, this.owner.screen.game.profile.soundEnabled);
        } else {
            Timer.schedule(new RetryTimerTask(this), 2f);
        }
    }
}
