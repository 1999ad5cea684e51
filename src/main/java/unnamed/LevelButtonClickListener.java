/*
 * Handles a click on an unlocked level button that is not the current level. It plays the click
 * sound and fades the screen out, and after a press animation it switches screens through
 * GoToLevelRunnable with this listener's level index.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelButtonClickListener extends ClickListener {
   final LevelScreen levelScreen;
   final int levelIndex;

   LevelButtonClickListener(LevelScreen levelScreen, int levelIndex) {
      this.levelScreen = levelScreen;
      this.levelIndex = levelIndex;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.clickSound, 1.0F);
      this.levelScreen.currentButton.clearActions();
      this.levelScreen.backgroundActor.addAction(Actions.fadeOut(0.3F));
      this.levelScreen.playImage.addAction(Actions.fadeOut(0.2F));
      this.levelScreen.fadeOutLabels();
      // Holds the table for 0.14 s and then fades it in 0.06 s, so it is gone at 0.2 s together
      // with the labels.
      this.levelScreen.levelTable.addAction(Actions.sequence(Actions.delay(0.14F), Actions.fadeOut(0.060000002F)));
      // This animates levelScreen.currentButton, which is the button buildLevelButton built last.
      // The squash, 0.1 s overshoot, 0.2 s settle and 0.1 s delay run the switch about 0.4 s after
      // the click.
      this.levelScreen.currentButton.addAction(Actions.sequence(Actions.scaleTo(0.85F, 0.85F), Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.2F), Actions.delay(0.1F, Actions.run(new GoToLevelRunnable(this)))));
   }
}
