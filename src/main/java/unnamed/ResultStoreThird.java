package unnamed;

/**
 * Same as ResultStoreFirst; requestAdNoClose uses it.
 */
final class ResultStoreThird implements ObjectCallback {

    private MainGame screen;

    ResultStoreThird(MainGame mainGame) {
        this.screen = mainGame;
    }

    @Override
    public final void onValue(Object data) {
        this.screen.pendingData = data;
    }

}
