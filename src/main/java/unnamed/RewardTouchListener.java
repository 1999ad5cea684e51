package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class RewardTouchListener extends InputListener {
   final LevelScreen levelScreen;

   RewardTouchListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Reactivates rewardImage3 on every touch. Offline, signIn runs now and
		// ViewUtils.initCounters runs two seconds later through DelayedResetTask.
		ViewUtils.setEnabledAlpha(this.levelScreen.rewardImage3, true);
		if (this.levelScreen.game.isConnected()) {
			this.levelScreen.game.setSignInRequested(true);
		} else {
			this.levelScreen.game.signIn();
			Timer.schedule(new DelayedResetTask(this), 2.0F);
		}

		return false;
	}
}
