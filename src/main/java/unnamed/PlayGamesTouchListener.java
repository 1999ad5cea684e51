package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class PlayGamesTouchListener extends InputListener {
   final LevelScreen levelScreen;

   PlayGamesTouchListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Reactivates playGamesImage on every touch. Offline, signIn runs now and
		// ViewUtils.initCounters runs two seconds later through DelayedResetTask.
		ViewUtils.setEnabledAlpha(this.levelScreen.playGamesImage, true);
		if (this.levelScreen.game.isConnected()) {
			this.levelScreen.game.setSignInRequested(true);
		} else {
			this.levelScreen.game.signIn();
			Timer.schedule(new DelayedResetTask(this), 2.0F);
		}

		return false;
	}
}
