// Stand-in for Play services' com.google.android.gms.internal.zzbaw (the sign-in response):
// compile only, for the client's connecting state machine that nothing reaches.
package com.google.android.gms.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

public final class zzbaw
{
	public ConnectionResult connectionResult;
	public zzaf resolveAccountResponse;
}
