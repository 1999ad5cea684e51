// Stand-in for Google Play games' ZInvitationCluster (not served by any registry here): compile only,
// for its parcel creator that nothing reaches.
package com.google.android.gms.games.internal.multiplayer;

import java.util.ArrayList;
import java.util.List;

public final class ZInvitationCluster
{
	/** The version. */
	public final int a;
	/** The invitations. */
	public final List a_2;

	public ZInvitationCluster(int version, ArrayList invitations)
	{
		a = version;
		a_2 = invitations;
	}
}
