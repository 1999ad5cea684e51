package unnamed;

/**
 * Popup callback that keeps the popup's result in pendingData.
 */
final class ResultStoreFirst implements ObjectCallback {

    private MainGame screen;

    ResultStoreFirst(MainGame mainGame) {
        this.screen = mainGame;
    }

    @Override
    public final void onValue(Object data) {
        this.screen.pendingData = data;
    }
}
