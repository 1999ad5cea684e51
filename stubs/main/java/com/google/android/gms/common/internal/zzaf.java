// Stand-in for Play services' com.google.android.gms.common.internal.zzaf (the resolve-account
// response): compile only, for the client's connecting state machine that nothing reaches.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zzaf
{
	public IBinder accountAccessor;
	public ConnectionResult connectionResult;
	public boolean allowSignInResolution;
	public boolean accountFlag;
}
