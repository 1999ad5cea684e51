/*
 * Connection callbacks for the sign-in client that ConnectingState.connect() creates. Once that
 * client connects, it installs a SignInResponseCallback to receive the sign-in response. If the
 * client fails, the failure either skips sign-in or fails the whole attempt.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class ConnectingCallbacks implements ConnectionCallbacks, ConnectionListener {
    private ConnectingState connecting;

    private ConnectingCallbacks(ConnectingState connecting) {
        this.connecting = connecting;
    }

    ConnectingCallbacks(ConnectingState connecting, byte marker) {
        this(connecting);
    }

    // ConnectionCallbacks

    @Override
    public final void onConnected(Bundle connectionHint) {
        connecting.signInClient.setCallbacks(new SignInResponseCallback(connecting));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    // ConnectionListener

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Holds the shared lock because advanceStep() and onFailure() change state that the step-0
        // binding callbacks also read and write.
        connecting.lock.lock();
        try {
            if (connecting.isSignInRequired(result)) {
                connecting.markIncomplete();
                connecting.advanceStep();
            } else {
                connecting.onFailure(result);
            }
        } finally {
            connecting.lock.unlock();
        }
    }

}
