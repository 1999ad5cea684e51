package unnamed;

import com.badlogic.gdx.utils.Timer;

final class DelayedResultCallback implements IntCallback {

    final ChoiceResultHandler parent;

    DelayedResultCallback(ChoiceResultHandler parent) {

        this.parent = parent;
    }

    @Override
    public final void onIndex(int value) {

        // A positive index shows the video at once; 0 or negative waits 2 seconds before
        // DelayedPromptTask runs.
        if (value > 0) {
            parent.parent.screen.game.showRewardedVideo(0, parent.parent.screen.game.profile.soundEnabled);
        } else {
            Timer.schedule(new DelayedPromptTask(this), 2.f);
        }
    }
}
