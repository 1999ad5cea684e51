package unnamed;

/**
 * Ignores the index and is passed where showOverlay needs a callback.
 */
final class EmptyIntCallback implements IntCallback2 {
   @Override
   public final void onIndex(int index) {
   }
}
