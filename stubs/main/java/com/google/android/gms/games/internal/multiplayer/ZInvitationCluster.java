// Stand-in for Google Play games' ZInvitationCluster (not served by any registry here): compile only,
// for its parcel creator that nothing reaches.
package com.google.android.gms.games.internal.multiplayer;

import java.util.ArrayList;
import java.util.List;

public final class ZInvitationCluster
{
	public final int version;
	public final List invitations;

	public ZInvitationCluster(int version, ArrayList invitations)
	{
		this.version = version;
		this.invitations = invitations;
	}
}
