// Stand-in for Play games' Games API entry points (renamed library internal): leaderboards,
// achievements and players, answered by LocalGamesService through a connected client.
package unnamed;

import android.content.Intent;

/**
 * Calls here record into LocalGamesService instead of reaching the Play services app, and the
 * intents are built here, whereas the library gets them from the games service.
 */
public final class Games
{
	static LocalGamesService connected(ApiClient client)
	{
		if (!client.isConnected())
		{
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
		return LocalGamesService.INSTANCE;
	}

	public static final class Leaderboards
	{
		public static void submitScore(ApiClient client, String leaderboardId, long score)
		{
			connected(client).submitScore(leaderboardId, score);
		}

		public static Intent getLeaderboardIntent(ApiClient client, String leaderboardId)
		{
			connected(client);
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
		}
	}

	public static final class Achievements
	{
		public static void unlock(ApiClient client, String achievementId)
		{
			connected(client).unlock(achievementId);
		}

		public static void increment(ApiClient client, String achievementId, int steps)
		{
			connected(client).increment(achievementId, steps);
		}

		public static Intent getAchievementsIntent(ApiClient client)
		{
			connected(client);
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}

	public static final class Players
	{
		public static PendingCallback loadPlayer(ApiClient client)
		{
			return client.enqueue(new SetFlagOperation(client));
		}
	}
}
