/*
 * Receives the sign-in client's response and, while its ConnectingState is still reachable, queues
 * a SignInResponseTask on the group with that state as both the task's state and its target.
 */
package unnamed;

import com.google.android.gms.internal.zzbaw;

import java.lang.ref.WeakReference;

final class SignInResponseCallback extends SignInResponseBase {
    private final WeakReference<ConnectingState> connectingRef;

    SignInResponseCallback(ConnectingState connecting) {
        this.connectingRef = new WeakReference<>(connecting);
    }

    // SignInResponseBase

    @Override
    public final void onSignInResponse(zzbaw response) {
        ConnectingState connecting = connectingRef.get();
        if (connecting != null) {
            connecting.manager.enqueue(new SignInResponseTask(connecting, connecting, response));
        }
    }

}
