/*
 * Handles taps on the solution control, which behave two ways. On level 1000 a counter drives a
 * sequence of toasts and a free solution on the hundredth tap. On other levels the tap either
 * re-shows a solution already paid for, offers to spend a coin or watch a video, or goes straight
 * to a rewarded video when no coins remain. The video path can continue through
 * ChoiceResultHandler, RetryResultCallback and the delayed tasks, which all reach the screen back
 * through this listener's screen field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class CheatCodeTouchListener extends InputListener {

    /**
     * Shared with ChoiceResultHandler and RetryResultCallback, which read the screen through it.
     */
    final PuzzleScreen screen;

    CheatCodeTouchListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        // This branch runs only when level is exactly 1000; each tap raises tapCount by one.
        if (screen.game.level == 1000) {
            screen.tapCount++;
            // At 100 the solution is revealed free, and the tapCount > 23 toast below still fires
            // on the same tap.
            if (screen.tapCount       == 100) { screen.revealSolution(true);           }
            if (screen.tapCount       ==   1) { ViewUtils.replaceToast(screen.game, "(:", 0); }
            if (screen.tapCount       ==   2) { ViewUtils.replaceToast(screen.game, ":)", 0); }
            if (screen.tapCount       ==   3) { ViewUtils.replaceToast(screen.game, ":)(:", 0); }
            if (screen.tapCount       ==   4) { ViewUtils.replaceToast(screen.game, Assets.INSTANCE.strings.lastLevelHint1, 0); }
            if (screen.tapCount       ==   5) { ViewUtils.replaceToast(screen.game, Assets.INSTANCE.strings.lastLevelHint2, 0); }
            if (screen.tapCount       ==   6) { ViewUtils.replaceToast(screen.game, Assets.INSTANCE.strings.lastLevelHint3, 0); }
            // Taps 7 to 9 repeat hint 3, and taps 10 to 22 show hint 4.
            if (screen.tapCount        > 6 && screen.tapCount <  10) { ViewUtils.replaceToast(screen.game, Assets.INSTANCE.strings.lastLevelHint3, 0); }
            if (screen.tapCount        > 9 && screen.tapCount <  23) { ViewUtils.replaceToast(screen.game, Assets.INSTANCE.strings.lastLevelHint4, 0); }
            if (screen.tapCount       ==  23)                        { ViewUtils.replaceToast(screen.game, Assets.INSTANCE.strings.lastLevelHint5, 0); }
            // From tap 24 on, each tap shows a string of the form a+b=c built from three separate
            // randomInt calls.
            if (screen.tapCount        > 23)                         { ViewUtils.replaceToast(screen.game, (screen.utils.randomInt(1, 9) + "+" +
                                                                                                 screen.utils.randomInt(1, 9) + "=" +
                                                                                                 screen.utils.randomInt(11, 99)), 0); }
        } else {
            // A solution already paid for is shown again free, even when coins remain.
            if (screen.answerPending) {
                screen.revealSolution(true);
            } else if (screen.game.profile.coins > 0) {
                // Starts a preload whose result is ignored before the dialog is shown.
                screen.game.preloadRewardedVideo(new NoOpActionCallback(), screen.game.profile.soundEnabled);
                final MainGame parent = screen.game;
                // For example, with 3 coins the message is solutionStr1, a space, 3, a space, then
                // solutionStr2.
                final String message = Assets.INSTANCE.strings.solutionStr1 + " " + screen.game.profile.coins + " " + Assets.INSTANCE.strings.solutionStr2;
                final String positive = Assets.INSTANCE.strings.use1Solution;
                final String negative = Assets.INSTANCE.strings.watchVideo;
                final ChoiceResultHandler result = new ChoiceResultHandler(this);
                // Without a listener no dialog appears, and the tap has no effect beyond the
                // preload.
                if (parent.listener != null) {
                    parent.listener.showChoiceDialog(message, positive, negative, result);
                }
            } else {
                // No hints left: counts the failure, then shows the video directly when
                // rewardedAdState is above 0, or else asks through a preload.
                screen.game.videoRequests++;
                if (screen.game.rewardedAdState > 0) {
                    screen.game.showRewardedVideo(0, screen.game.profile.soundEnabled);
                } else {
                    screen.game.preloadRewardedVideo(new RetryResultCallback(this), screen.game.profile.soundEnabled);
                }
                // Set after the video request on this path, whichever branch was taken.
                screen.screenState = GameMode.ENDED;
            }
        }

        // Returning false means this listener gets no touchUp or drag events for the touch.
        return false;
    }
}
