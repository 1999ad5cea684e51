package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SecondaryActionListener extends InputListener {
   private LevelScreen levelScreen;

   SecondaryActionListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Signs out when connected and calls pauseGame otherwise; returning false leaves the touch
      // unclaimed.
      if (this.levelScreen.game.isConnected()) {
         this.levelScreen.game.signOut();
      } else {
         this.levelScreen.game.pauseGame();
      }

      return false;
   }
}
