package unnamed;

/**
 * Ignores every index, for places that need an IntCallback but no reaction.
 */
final class NoOpIntListener implements IntCallback {

    @Override
    public final void onIndex(int index) {
    }
}
