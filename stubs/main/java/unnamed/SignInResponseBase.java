// Stand-in for the sign-in callbacks (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import com.google.android.gms.internal.zzbaw;

public abstract class SignInResponseBase
{
	public abstract void onSignInResponse(zzbaw response);
}
