package unnamed;

/**
 * Told by GameHelper when the player has signed in to Play games.
 */
public interface SignInListener
{
	void onSignedIn();
}
