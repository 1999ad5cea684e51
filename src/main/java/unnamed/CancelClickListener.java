/*
 * Answers the negative button of the yes/no dialog built by ConfirmDialogRunnable by passing false
 * to that dialog's callback.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private ConfirmDialogRunnable owner;
    CancelClickListener(ConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        this.owner.callback.onResult(false);
    }
}
