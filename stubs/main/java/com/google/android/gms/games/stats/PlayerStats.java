// Stand-in for Google Play games' com.google.android.gms.games.stats.PlayerStats (not served by any
// registry here).
package com.google.android.gms.games.stats;

public interface PlayerStats
{
	/** Days since the player last played. */
	int getDaysSinceLastPlayed();

	/** Number of sessions. */
	int getNumberOfSessions();
}
