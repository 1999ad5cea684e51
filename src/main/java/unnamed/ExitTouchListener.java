/*
 * Starts the LevelScreen exit animation on touch down; returning false means the listener does not
 * claim the touch, so it gets no touchUp for it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ExitTouchListener extends InputListener {
   private LevelScreen levelScreen;

   ExitTouchListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      this.levelScreen.animateOut();
      return false;
   }
}
