/*
 * An IntCallback that ignores its index; LevelSelectScreen passes it to its first rewarded-video
 * preload.
 */
package unnamed;

final class EmptyPageCallback implements IntCallback {
    @Override
    public final void onIndex(int index) {
    }
}
