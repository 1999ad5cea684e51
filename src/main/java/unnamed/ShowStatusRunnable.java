package unnamed;

import solmevel.puzzle.matches.move.AndroidLauncher;

/**
 * Holds a status and flag so showRewardedAd can be called later, on whichever thread runs this.
 */
public final class ShowStatusRunnable implements Runnable {
    private boolean flag;
    private int status;

    private AndroidLauncher activity;

    public ShowStatusRunnable(AndroidLauncher activity, int status, boolean flag) {
        this.activity = activity;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AndroidLauncher.showRewardedAd(activity, status, flag);
    }
}
