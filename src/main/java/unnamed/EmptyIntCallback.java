package unnamed;

/**
 * Ignores the index and is passed where preloadRewardedVideo needs a callback.
 */
final class EmptyIntCallback implements IntCallback {
   @Override
   public final void onIndex(int index) {
   }
}
