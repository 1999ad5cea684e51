package unnamed;

final class AnimateOutRunnable implements Runnable {
   private LevelScreen levelScreen;

   AnimateOutRunnable(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

   @Override
   public final void run() {
      // Runs 0.4 s after construction and calls only game.preloadRewardedVideo.
      this.levelScreen.game.preloadRewardedVideo();
   }
}
