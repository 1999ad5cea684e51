/*
 * Overwrites MainGame.lastToast with the toast passed to onValue, so later replace calls cancel
 * only this newest one.
 */
package unnamed;

/**
 * Same as ResultStoreFirst; addToast uses it.
 */
final class ResultStoreThird implements ObjectCallback {

    private MainGame screen;

    ResultStoreThird(MainGame mainGame) {
        this.screen = mainGame;
    }

    @Override
    public final void onValue(Object data) {
        this.screen.lastToast = data;
    }

}
