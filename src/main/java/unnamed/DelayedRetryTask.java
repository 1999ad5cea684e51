package unnamed;

import com.badlogic.gdx.utils.Timer;

final class DelayedRetryTask extends Timer.Task {

    private RetryResultCallback callback;

    DelayedRetryTask(RetryResultCallback callback) {

        this.callback = callback;
    }

    @Override
    public final void run() {

        // Extra message only for video requests strictly between 3 and 6; the rewarded video with 1
        // below always follows.
        if (callback.parent.screen.game.videoRequests > 3 && callback.parent.screen.game.videoRequests < 6) {
            final PuzzleScreen screen = callback.parent.screen;
            ViewUtils.replaceToast(callback.parent.screen.game, Assets.INSTANCE.strings.problemsVideoRestart, 1);
        }
        callback.parent.screen.game.showRewardedVideo(1,
                callback.parent.screen.game.profile.soundEnabled);
    }
}
