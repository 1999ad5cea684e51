/*
 * Handles a click on the current level's wrapped group. It stops the group's running animation and
 * fades the rest of the screen, and after a press animation it switches screens through
 * GoToGameRunnable with this listener's level index.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectedLevelClickListener extends ClickListener {
   final LevelScreen levelScreen;
   final int levelIndex;

   SelectedLevelClickListener(LevelScreen levelScreen, int levelIndex) {
      this.levelScreen = levelScreen;
      this.levelIndex = levelIndex;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.clickSound, 1.0F);
      // Clearing first removes the endless pulse set up in buildLevelButton, which would otherwise
      // keep scaling alongside the press animation below.
      this.levelScreen.selectedActor.clearActions();
      this.levelScreen.backgroundActor.addAction(Actions.fadeOut(0.3F));
      this.levelScreen.playImage.addAction(Actions.fadeOut(0.2F));
      this.levelScreen.fadeOutLabels();
      this.levelScreen.levelTable.addAction(Actions.sequence(Actions.delay(0.14F), Actions.fadeOut(0.060000002F)));
      // The squash, 0.1 s overshoot, 0.2 s settle and 0.1 s delay run GoToGameRunnable about 0.4 s
      // after the click, after the table has faded at 0.2 s.
      this.levelScreen.selectedActor.addAction(Actions.sequence(Actions.scaleTo(0.85F, 0.85F), Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.2F), Actions.delay(0.1F, Actions.run(new GoToGameRunnable(this)))));
   }
}
