// Stand-in for Google Play games' PlayerStatsEntity (not served by any registry here): a copy of a
// player's stats.
package com.google.android.gms.games.stats;

public final class PlayerStatsEntity implements PlayerStats
{
	private final int daysSinceLastPlayed;
	private final int sessions;

	public PlayerStatsEntity(PlayerStats stats)
	{
		this(stats.getDaysSinceLastPlayed(), stats.getNumberOfSessions());
	}

	public PlayerStatsEntity(int daysSinceLastPlayed, int sessions)
	{
		this.daysSinceLastPlayed = daysSinceLastPlayed;
		this.sessions = sessions;
	}

	@Override
	public int getDaysSinceLastPlayed()
	{
		return daysSinceLastPlayed;
	}

	@Override
	public int getNumberOfSessions()
	{
		return sessions;
	}

	@Override
	public String toString()
	{
		return "PlayerStats{daysSinceLastPlayed=" + daysSinceLastPlayed + ", sessions=" + sessions + "}";
	}
}
