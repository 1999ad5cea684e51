/*
 * Replaces the current screen with a MainMenuScreen built from the LevelScreen's game and four
 * asset managers; animateOut runs it as its last action.
 */
package unnamed;

final class GoToMenuRunnable implements Runnable {
   private LevelScreen levelScreen;

   GoToMenuRunnable(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final void run() {
      this.levelScreen.game.setScreen(new MainMenuScreen(this.levelScreen.game, this.levelScreen.gameAssets, this.levelScreen.uiAssets, this.levelScreen.levelAssets, this.levelScreen.iconAssets));
   }
}
