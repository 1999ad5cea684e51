package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.internal.zzbaw;

/**
 * Handles a sign-in response in step 0. It records the account and advances, skips sign-in, or
 * fails the connection.
 */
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
        ConnectingState connecting2 = this.connecting;
        zzbaw response2 = this.response;
        if (connecting2.checkStep(0)) {
            ConnectionResult connectionResult = response2.connectionResult;
            // A response whose result is a success but whose resolve result does not is fatal and
            // fails with the resolve result.
            if (connectionResult.isSuccess()) {
                zzaf resolveResponse = response2.resolveAccountResponse;
                ConnectionResult resolveResult = resolveResponse.connectionResult;
                if (!resolveResult.isSuccess()) {
                    String valueOf = String.valueOf(resolveResult);
                    Log.wtf("GoogleApiClientConnecting", new StringBuilder(String.valueOf(valueOf).length() + 48).append("Sign-in succeeded with resolve account failure: ").append(valueOf).toString(), new Exception());
                    connecting2.onFailure(resolveResult);
                } else {
                    // signedIn must be set before advanceStep, which waits for it when sign-in is
                    // needed.
                    connecting2.signedIn = true;
                    connecting2.account = AccountHolderFactory.create(resolveResponse.accountAccessor);
                    connecting2.allowSignInResolution = resolveResponse.allowSignInResolution;
                    connecting2.accountFlag = resolveResponse.accountFlag;
                    connecting2.advanceStep();
                }
            } else if (!connecting2.isSignInRequired(connectionResult)) {
                connecting2.onFailure(connectionResult);
            } else {
                connecting2.markIncomplete();
                connecting2.advanceStep();
            }
        }
    }

}
