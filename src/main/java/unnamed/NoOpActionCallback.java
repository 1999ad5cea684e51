/*
 * Ignores the index it receives, for a preload whose result does not matter.
 */
package unnamed;

final class NoOpActionCallback implements IntCallback {

    @Override
    public final void onIndex(int value) {

        // No operation
    }
}
