package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class LevelAchievementsListener extends InputListener {
   private LevelScreen levelScreen;

   LevelAchievementsListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Opens the achievements when signed in and signs in otherwise; returning false leaves the
      // touch unclaimed.
      if (this.levelScreen.game.isConnected()) {
         this.levelScreen.game.showAchievements();
      } else {
         this.levelScreen.game.signIn();
      }

      return false;
   }
}
