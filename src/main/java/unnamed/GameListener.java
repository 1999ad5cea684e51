/*
 * Declares the platform services the game asks its host for: dialogs, toasts, sharing and links,
 * sign-in, achievements, leaderboards, cloud saves and rewarded videos. MainGame holds one
 * instance and forwards many of its own calls to it after a null check.
 */
package unnamed;

public interface GameListener
{
	void openSocialLink(int platform, int mode, String text, String url);

	void loadFromCloud(SettingsParser parser);

	void submitScore(String leaderboardId, int score);

	void showDialog(String message, BooleanCallback callback);

	void showChoiceDialog(String title, String message, String choices, ChoiceCallback callback);

	void showAchievements();

	boolean isConnected();

	void incrementAchievement(String achievementId);

	void showLeaderboard();

	void unlockAchievement(String achievementId);

	void signOut();

	void signIn();

	void setSignInRequested(boolean enabled);

	boolean isAppInstalled(String packageName);

	void openUrl(String url);

	void showToast(String text, int duration, boolean centered, ObjectCallback callback);

	void shareText(String text);

	void cancelToast(Object toast);

	void saveToCloud(byte[] data, int level, int saveVersion);

	void showRewardedVideo(int counter, boolean adMuted);

	/**
	 * This overload takes a callback and an ad-mute flag; the one below takes neither.
	 */
	void preloadRewardedVideo(IntCallback callback, boolean adMuted);

	void preloadRewardedVideo();
}
