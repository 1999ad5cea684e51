package unnamed;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class ConnectRunnable implements Runnable {

    private AndroidLauncher activity;
    private boolean retry;

    public ConnectRunnable(AndroidLauncher activity, boolean retry) {

        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void run() {
        // A connect starts only when the launcher is not already connecting, and it uses the
        // launcher's current silent setting.
        if (!activity.adLoading) {

            AndroidLauncher.connectGame(activity, activity.silent);
        }

        if (retry) {
            AndroidLauncher.connectGame(activity, activity.silent);
        }
    }
}
