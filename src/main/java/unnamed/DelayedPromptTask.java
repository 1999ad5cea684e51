/*
 * Timer task that DelayedResultCallback schedules after a preload reports 0 or less; it may show a
 * restart toast and then requests the rewarded video with argument 1.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer;

final class DelayedPromptTask extends Timer.Task {

    /**
     * Reaches the screen through ChoiceResultHandler and then CheatCodeTouchListener.
     */
    private DelayedResultCallback callback;

    DelayedPromptTask(DelayedResultCallback callback) {

        this.callback = callback;
    }

    @Override
    public final void run() {

        // The message appears only while videoRequests is strictly between 3 and 6;
        // showRewardedVideo(1, ...) runs regardless.
        if (callback.parent.parent.screen.game.videoRequests > 3 &&
            callback.parent.parent.screen.game.videoRequests < 6) {
            final PuzzleScreen screen = callback.parent.parent.screen;
            // For example, a videoRequests of 4 or 5 shows the toast, but 3 or 6 do not.
            ViewUtils.replaceToast(callback.parent.parent.screen.game, Assets.INSTANCE.strings.problemsVideoRestart, 1);
        }
        callback.parent.parent.screen.game.showRewardedVideo(1,
                callback.parent.parent.screen.game.profile.soundEnabled);
    }
}
