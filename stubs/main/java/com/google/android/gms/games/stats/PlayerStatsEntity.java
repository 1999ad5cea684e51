// Stand-in for Google Play games' PlayerStatsEntity (not served by any registry here): a copy of a
// player's stats.
package com.google.android.gms.games.stats;

public final class PlayerStatsEntity implements PlayerStats
{
	private final int daysSinceLastPlayed;
	private final int sessions;

	public PlayerStatsEntity(PlayerStats stats)
	{
		this(stats.a_2(), stats.c_2());
	}

	public PlayerStatsEntity(int daysSinceLastPlayed, int sessions)
	{
		this.daysSinceLastPlayed = daysSinceLastPlayed;
		this.sessions = sessions;
	}

	@Override
	public int a_2()
	{
		return daysSinceLastPlayed;
	}

	@Override
	public int c_2()
	{
		return sessions;
	}

	@Override
	public String toString()
	{
		return "PlayerStats{daysSinceLastPlayed=" + daysSinceLastPlayed + ", sessions=" + sessions + "}";
	}
}
