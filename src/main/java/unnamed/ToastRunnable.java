/*
 * Builds a toast with the given text and duration and enlarges its message text. When centered, it
 * moves the toast to the top with centered text. The Toast goes to the callback before it is
 * shown, so a caller can keep it for ToastCancelRunnable.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class ToastRunnable implements Runnable {
    private ObjectCallback callback;
    private int duration;
    private boolean centered;

    private String text;
    private AndroidLauncher activity;

    public ToastRunnable(AndroidLauncher activity, String text, int duration, boolean centered, ObjectCallback callback) {
        this.activity = activity;
        this.text = text;
        this.duration = duration;
        this.centered = centered;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Toast toast = Toast.makeText(this.activity.getApplicationContext(), text, this.duration);
        // Assumes the toast's default view is a ViewGroup whose first child is the TextView
        // showing the message.
        TextView v = (TextView)((ViewGroup)toast.getView()).getChildAt(0);
        v.setTextSize(20.0F);
        if (centered) {
            toast.setGravity(Gravity.TOP, 0, 0);
            v.setTextSize(20.0F);
            v.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            v.setCompoundDrawablePadding(16);
        }
        callback.onValue(toast);
        toast.show();
    }
}
