/*
 * Cancels a toast held as Object, such as one handed out by ToastRunnable's callback; a null
 * reference is ignored.
 */
package unnamed;

import android.widget.Toast;

public final class ToastCancelRunnable implements Runnable {
    private Object toast;

    public ToastCancelRunnable(Object toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        if (this.toast != null) {
            ((Toast)this.toast).cancel();
        }
    }
}
