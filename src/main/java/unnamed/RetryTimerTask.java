package unnamed;

import com.badlogic.gdx.utils.Timer;

final class RetryTimerTask extends Timer.Task {
    private AdCompletionCallback owner;

    RetryTimerTask(final AdCompletionCallback self) {
        this.owner = self;
    }

    @Override
    public final void run() {
        // The notice appears only for 4 or 5 video requests. The rewarded video call below always
        // runs, with 1.
        if (this.owner.owner.screen.game.videoRequests > 3 && this.owner.owner.screen.game.videoRequests < 6) {
            ViewUtils.replaceToast(this.owner.owner.screen.game, Assets.INSTANCE.strings.problemsVideoRestart,
                    1);
        }
        this.owner.owner.screen.game.showRewardedVideo(1, this.owner.owner.screen.game.profile.soundEnabled);
    }
}
