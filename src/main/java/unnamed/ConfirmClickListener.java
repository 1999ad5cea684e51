/*
 * Answers the positive button of the yes/no dialog built by ConfirmDialogRunnable by passing true
 * to that dialog's callback.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private ConfirmDialogRunnable owner;
    ConfirmClickListener(ConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        this.owner.callback.onResult(true);
    }
}
