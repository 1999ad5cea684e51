package unnamed;

/**
 * The platform bridge the game calls into. MainGame may hold it as null and checks before each
 * call, so an implementation is reached only when one was passed in.
 */
public interface GameListener
{
	void showLevelMessage(int level, int stars, String title, String subtitle);

	void showScreen(SettingsParser screenTask);

	void showToast(String text, int showTime);

	void showDialog(String message, BooleanCallback callback);

	void showChoiceDialog(String title, String message, String choices, ChoiceCallback callback);

	void exitGame();

	boolean isConnected();

	void trackEvent(String label);

	void signOut();

	void showStatus(String text);

	void resumeGame();

	void pauseGame();

	void setMusicEnabled(boolean enabled);

	boolean isSupported(String feature);

	void openUrl(String url);

	void showPopup(String message, int flags, boolean cancelable, ObjectCallback callback);

	void logEvent(String eventName);

	void sendData(Object data);

	void saveBytes(byte[] data, int writeMode, int size);

	void setLevelUnlocked(int level, boolean unlocked);

	void showOverlay(IntCallback callback, boolean show);

	void hideOverlay();
}
