// Stand-in for the sign-in client (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

public interface SignInClient
{
	void connect();

	boolean isConnected();

	void signOut();

	void disconnect();

	void authorize(AccountHolder account, boolean flag);

	void setCallbacks(SignInResponseBase callbacks);
}
