/*
 * Timer task that, when it fires, only passes the listener's LevelScreen game to
 * ViewUtils.initCounters.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer.Task;

final class DelayedResetTask extends Task {
   private PlayGamesTouchListener listener;

   DelayedResetTask(PlayGamesTouchListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      ViewUtils.initCounters(this.listener.levelScreen.game);
   }
}
