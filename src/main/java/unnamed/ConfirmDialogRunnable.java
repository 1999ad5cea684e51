/*
 * Shows a yes/no alert dialog with the given message and reports the choice as true or false to
 * the stored BooleanCallback, via ConfirmClickListener and CancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class ConfirmDialogRunnable implements Runnable {
    final BooleanCallback callback;

    private AndroidLauncher activity;
    private String message;

    public ConfirmDialogRunnable(AndroidLauncher activity, String message, BooleanCallback callback) {
        this.activity = activity;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Button labels come from Assets.INSTANCE.strings, so those strings must be loaded before
        // this runs.
        new AlertDialog.Builder(this.activity)
                .setMessage(this.message)
                .setPositiveButton(Assets.INSTANCE.strings.yesText, new ConfirmClickListener(this))
                .setNegativeButton(Assets.INSTANCE.strings.noText, new CancelClickListener(this))
                .create()
                .show();
    }
}
