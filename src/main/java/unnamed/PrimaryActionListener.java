package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PrimaryActionListener extends InputListener {
   private LevelScreen levelScreen;

   PrimaryActionListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Signs in when connected and calls pauseGame otherwise; returning false leaves the touch
      // unclaimed.
      if (this.levelScreen.game.isConnected()) {
         this.levelScreen.game.signIn();
      } else {
         this.levelScreen.game.pauseGame();
      }

      return false;
   }
}
