package unnamed;

import com.badlogic.gdx.utils.Timer;

final class RetryResultCallback implements IntCallback {

    final CheatCodeTouchListener parent;

    RetryResultCallback(CheatCodeTouchListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onIndex(int value) {

        // A positive index shows the video at once; 0 or negative delays DelayedRetryTask by 2
        // seconds.
        if (value > 0) {
            parent.screen.game.showRewardedVideo(0, parent.screen.game.profile.soundEnabled);
        } else {
            Timer.schedule(new DelayedRetryTask(this), 2.0f);
        }
    }
}
