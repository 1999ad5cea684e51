/*
 * Does the same screen switch as GoToGameRunnable, but reads from a LevelButtonClickListener: a
 * LevelSelectScreen with the LevelScreen's game, its four asset managers and that listener's level
 * index.
 */
package unnamed;

final class GoToLevelRunnable implements Runnable {
   private LevelButtonClickListener clickListener;

   GoToLevelRunnable(LevelButtonClickListener listener) {
      this.clickListener = listener;
   }

   @Override
   public final void run() {
      this.clickListener.levelScreen.game.setScreen(new LevelSelectScreen(this.clickListener.levelScreen.game, this.clickListener.levelScreen.gameAssets, this.clickListener.levelScreen.uiAssets, this.clickListener.levelScreen.levelAssets, this.clickListener.levelScreen.iconAssets, this.clickListener.levelIndex));
   }
}
