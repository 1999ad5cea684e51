// Stand-in for Google Play games' GameRequestCluster (not served by any registry here): compile only,
// for its parcel creator that nothing reaches.
package com.google.android.gms.games.internal.request;

import java.util.ArrayList;
import java.util.List;

public final class GameRequestCluster
{
	public final int version;
	public final List requests;

	public GameRequestCluster(int version, ArrayList requests)
	{
		this.version = version;
		this.requests = requests;
	}
}
