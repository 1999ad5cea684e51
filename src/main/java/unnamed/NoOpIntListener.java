package unnamed;

/**
 * Ignores every index, for places that need an IntCallback2 but no reaction.
 */
final class NoOpIntListener implements IntCallback2 {

    @Override
    public final void onIndex(int index) {
    }
}
