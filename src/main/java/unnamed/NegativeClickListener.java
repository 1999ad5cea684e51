/*
 * Reports -1 to the owning ChoiceDialogRunnable's callback when its negative button is pressed. An
 * exception from the callback is printed and swallowed, so it never leaves the click handler.
 */
package unnamed;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    private ChoiceDialogRunnable owner;
    NegativeClickListener(ChoiceDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        try {
            this.owner.callback.onValueChosen(-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
