/*
 * Shows a two-button alert dialog with a caller-supplied message and button labels. Through
 * PositiveClickListener and NegativeClickListener, the positive button reports 1 and the negative
 * button reports -1 to the stored ChoiceCallback.
 */
package unnamed;

import android.app.AlertDialog;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class ChoiceDialogRunnable implements Runnable {
    /**
     * Package-private so both click listeners can reach it through their owner reference.
     */
    final ChoiceCallback callback;

    private AndroidLauncher activity;
    private String message;
    private String positiveLabel;
    private String negativeLabel;

    public ChoiceDialogRunnable(AndroidLauncher activity, String message, String positiveLabel, ChoiceCallback callback, String negativeLabel) {
        this.activity = activity;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.callback = callback;
        this.negativeLabel = negativeLabel;
    }


    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity)
                .setMessage(this.message)
                .setPositiveButton(positiveLabel, new PositiveClickListener(this))
                .setNegativeButton(negativeLabel, new NegativeClickListener(this))
                .create()
                .show();
    }
}
