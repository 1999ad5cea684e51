// Stand-in for Google Play games' com.google.android.gms.games.stats.PlayerStats (not served by any
// registry here), under the obfuscated getter names the code calls.
package com.google.android.gms.games.stats;

public interface PlayerStats
{
	/** Days since the player last played. */
	int a_2();

	/** Number of sessions. */
	int c_2();
}
