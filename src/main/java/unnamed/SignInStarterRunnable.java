/*
 * Starts a user-initiated sign-in on the helper from AndroidLauncher.getHelper. It first clears
 * the stored cancellation count and turns off auto-start. If already connected it reports success
 * at once, and if already connecting it stops. Otherwise it marks the attempt user-initiated and
 * either continues a pending sign-in result or begins a new one.
 */
package unnamed;

import android.content.SharedPreferences;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class SignInStarterRunnable implements Runnable {
    private AndroidLauncher activity;

    public SignInStarterRunnable(AndroidLauncher activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GameHelper helper = AndroidLauncher.getHelper(activity);
        helper.logDebug("beginUserInitiatedSignIn: resetting attempt count.");
        // Mode 0 opens the preferences privately, and commit writes synchronously. This reset
        // happens even when one of the early returns below is taken.
        SharedPreferences.Editor editor = helper.activity.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
        editor.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
        editor.commit();
        helper.autoStartSignIn = false;

        if (helper.client.isConnected()) {
            GameHelper.warn("beginUserInitiatedSignIn() called when already connected. " +
                            "Calling listener directly to notify of success.");
            helper.onSignInResult(true);
            return;
        } else if (helper.connecting) {
            GameHelper.warn("beginUserInitiatedSignIn() called when already connecting. " +
                            "Be patient! You can only call this method after you get an " +
                            "onSignInSucceeded() or onSignInFailed() callback. " +
                            "Suggestion: disable the sign-in button on startup and also when " +
                            "it's clicked, and re-enable when you get the callback.");
            return;
        }

        helper.logDebug("Starting USER-INITIATED sign-in flow.");

        helper.userInitiated = true;

        // Both branches set connecting before calling continueSignIn or startSignIn, so a second
        // run while this one is in flight takes the already-connecting return above.
        if (helper.pendingSignInResult != null) {
            helper.logDebug("beginUserInitiatedSignIn: continuing pending sign-in flow.");
            helper.connecting = true;
            helper.continueSignIn();
        } else {
            // Start a new sign in.
            helper.logDebug("beginUserInitiatedSignIn: starting new sign-in flow.");
            helper.connecting = true;
            helper.startSignIn();
        }
    }
}
