package unnamed;

final class AnimateOutRunnable implements Runnable {
   private LevelScreen levelScreen;

   AnimateOutRunnable(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final void run() {
      // Runs 0.4 s after construction and calls only game.hideOverlay (preloads a rewarded video).
      this.levelScreen.game.hideOverlay();
   }
}
