/*
 * Applies a sign-in response during step 0. When both the response and the account resolution
 * succeed, it records the account and its flags and tries to advance. A failed response either
 * skips sign-in through markIncomplete() or fails the attempt, depending on isSignInRequired().
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.internal.zzbaw;

final class SignInResponseTask extends StateTask {
    private ConnectingState connecting;
    private zzbaw response;

    SignInResponseTask(ConnectionState state, ConnectingState connecting, zzbaw response) {
        super(state);
        this.connecting = connecting;
        this.response = response;
    }

    @Override
    public final void execute() {
        // A response that arrives outside step 0 fails the attempt through checkStep.
        if (connecting.checkStep(0)) {
            ConnectionResult connectionResult = response.connectionResult;
            // A response whose result is a success but whose resolve result does not is fatal and
            // fails with the resolve result.
            if (connectionResult.isSuccess()) {
                zzaf resolveResponse = response.resolveAccountResponse;
                ConnectionResult resolveResult = resolveResponse.connectionResult;
                if (!resolveResult.isSuccess()) {
                    Log.wtf("GoogleApiClientConnecting", "Sign-in succeeded with resolve account failure: " + resolveResult, new Exception());
                    connecting.onFailure(resolveResult);
                } else {
                    // signedIn lets advanceStep() proceed. If bindings are still pending, that
                    // call returns without changing step, and the last ServiceBindingCallback
                    // advances instead.
                    connecting.signedIn = true;
                    connecting.account = AccountHolderFactory.create(resolveResponse.accountAccessor);
                    // Later decides whether onSignInComplete() calls authorize with the account
                    // and accountFlag.
                    connecting.allowSignInResolution = resolveResponse.allowSignInResolution;
                    connecting.accountFlag = resolveResponse.accountFlag;
                    connecting.advanceStep();
                }
            } else if (!connecting.isSignInRequired(connectionResult)) {
                connecting.onFailure(connectionResult);
            } else {
                connecting.markIncomplete();
                connecting.advanceStep();
            }
        }
    }

}
