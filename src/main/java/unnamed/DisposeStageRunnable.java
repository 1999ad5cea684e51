/*
 * Defers teardown of the LevelScreen stage: the runnable reposts itself to the render thread's
 * queue until its count runs out, then clears and disposes the stage.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class DisposeStageRunnable implements Runnable {
   private LevelScreen levelScreen;
   private final Runnable self;
   private int retries;

   DisposeStageRunnable(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
      this.self = this;
      this.retries = 10;
   }

   // reposts itself for a few frames before the stage is disposed
   @Override
   public final void run() {
      // The post-decrement reposts while the count goes 10 down to 1, so the stage is disposed on
      // the eleventh run.
      if (this.retries-- > 0) {
         Gdx.app.postRunnable(this.self);
      } else {
         this.levelScreen.stage.clear();
         this.levelScreen.stage.dispose();
      }

   }
}
