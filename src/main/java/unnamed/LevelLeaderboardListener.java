package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class LevelLeaderboardListener extends InputListener {
   private LevelScreen levelScreen;

   LevelLeaderboardListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Opens the leaderboard when signed in and signs in otherwise; returning false leaves the
      // touch unclaimed.
      if (this.levelScreen.game.isConnected()) {
         this.levelScreen.game.showLeaderboard();
      } else {
         this.levelScreen.game.signIn();
      }

      return false;
   }
}
