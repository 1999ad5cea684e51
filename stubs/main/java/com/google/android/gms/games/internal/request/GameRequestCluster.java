// Stand-in for Google Play games' GameRequestCluster (not served by any registry here): compile only,
// for its parcel creator that nothing reaches.
package com.google.android.gms.games.internal.request;

import java.util.ArrayList;
import java.util.List;

public final class GameRequestCluster
{
	/** The version. */
	public final int a;
	/** The requests. */
	public final List a_2;

	public GameRequestCluster(int version, ArrayList requests)
	{
		a = version;
		a_2 = requests;
	}
}
