/*
 * Stores the value passed to onValue in MainGame.lastToast, so a later replaceToast call can
 * cancel that toast.
 */
package unnamed;

/**
 * Same as ResultStoreFirst; replaceToastCentered uses it.
 */
final class ResultStoreSecond implements ObjectCallback {

    private MainGame screen;

    ResultStoreSecond(MainGame mainGame) {
        this.screen = mainGame;
    }

    @Override
    public final void onValue(Object data) {
        this.screen.lastToast = data;
    }

}
