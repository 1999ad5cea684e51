/*
 * Opens a LevelSelectScreen, whatever the class name suggests. It reuses the game and four asset
 * managers of the listener's LevelScreen and passes the level index of the
 * SelectedLevelClickListener that ran it at the end of its press animation.
 */
package unnamed;

final class GoToGameRunnable implements Runnable {
   private SelectedLevelClickListener clickListener;

   GoToGameRunnable(SelectedLevelClickListener listener) {
      this.clickListener = listener;
   }

   @Override
   public final void run() {
      this.clickListener.levelScreen.game.setScreen(new LevelSelectScreen(this.clickListener.levelScreen.game, this.clickListener.levelScreen.gameAssets, this.clickListener.levelScreen.uiAssets, this.clickListener.levelScreen.levelAssets, this.clickListener.levelScreen.iconAssets, this.clickListener.levelIndex));
   }
}
