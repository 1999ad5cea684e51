package unnamed;

/**
 * Toast callback that keeps the shown toast in lastToast.
 */
final class ResultStoreFirst implements ObjectCallback {

    private MainGame screen;

    ResultStoreFirst(MainGame mainGame) {
        this.screen = mainGame;
    }

    @Override
    public final void onValue(Object data) {
        this.screen.lastToast = data;
    }
}
