package unnamed;

import solmevel.puzzle.matches.move.AndroidLauncher;

/**
 * Passes preloadRewardedAd's return value straight to the callback, using the stored flag as
 * preloadRewardedAd's second argument.
 */
public final class CallbackRunnable implements Runnable {
    private IntCallback callback;

    private AndroidLauncher activity;
    private boolean flag;

    public CallbackRunnable(AndroidLauncher activity, IntCallback callback, boolean flag) {
        this.activity = activity;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int index = AndroidLauncher.preloadRewardedAd(activity, this.flag);
        this.callback.onIndex(index);
    }
}
