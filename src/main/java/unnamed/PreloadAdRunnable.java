package unnamed;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class PreloadAdRunnable implements Runnable {

    private AndroidLauncher activity;
    private boolean retry;

    public PreloadAdRunnable(AndroidLauncher activity, boolean retry) {

        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void run() {
        // A request starts only when none is loading, and it uses the launcher's current silent
        // setting.
        if (!activity.adLoading) {

            AndroidLauncher.preloadRewardedAd(activity, activity.silent);
        }

        if (retry) {
            AndroidLauncher.preloadRewardedAd(activity, activity.silent);
        }
    }
}
