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
            ConnectionResult connectionResult = response2.a_2;
            // A response whose result satisfies b() but whose resolve result does not is fatal and
            // fails with the resolve result.
            if (connectionResult.b()) {
                zzaf resolveResponse = response2.a_3;
                ConnectionResult resolveResult = resolveResponse.a_3;
                if (!resolveResult.b()) {
                    String valueOf = String.valueOf(resolveResult);
                    Log.wtf("GoogleApiClientConnecting", new StringBuilder(String.valueOf(valueOf).length() + 48).append("Sign-in succeeded with resolve account failure: ").append(valueOf).toString(), new Exception());
                    connecting2.onFailure(resolveResult);
                } else {
                    // signedIn must be set before advanceStep, which waits for it when sign-in is
                    // needed.
                    connecting2.signedIn = true;
                    connecting2.account = AccountHolderFactory.create(resolveResponse.a_2);
                    connecting2.allowSignInResolution = resolveResponse.a_4;
                    connecting2.accountFlag = resolveResponse.b;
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
