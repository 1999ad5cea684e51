package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * Signs the player in to Play games through the games client and keeps the sign-in flags. Whether
 * to connect on start and how often the player cancelled a sign-in are kept in the
 * "GAMEHELPER_SHARED_PREFS" preferences.
 */
public class GameHelper implements ConnectionCallbacks, ConnectionListener
{
	static final String TAG = "GameHelper";
	static final String PREFS = "GAMEHELPER_SHARED_PREFS";
	static final String KEY_SIGN_IN_CANCELLATIONS = "KEY_SIGN_IN_CANCELLATIONS";
	static final String KEY_CONNECT_ONSTART = "KEY_CONNECT_ONSTART";
	/** Request code of the screen that resolves a failed sign-in. */
	static final int RC_RESOLVE = 9001;
	static final int RESULT_RECONNECT_REQUIRED = 10001;
	static final int MAX_AUTO_SIGN_IN_ATTEMPTS = 3;

	public Activity activity;
	public ApiClient client;
	/** A sign-in flow is running. */
	public boolean connecting;
	/** The player asked for the sign-in, so a failure may be resolved with a screen. */
	public boolean userInitiated;
	/** The player cancelled a sign-in: until cleared, only a sign-in the player asks for resolves. */
	public boolean autoStartSignIn;
	/** The last failed connection, null when none. */
	public ConnectionResult pendingSignInResult;
	private boolean connectOnStart;
	private boolean debugLog;
	private SignInListener listener;

	public GameHelper(Activity activity)
	{
		this.activity = activity;
	}

	public void enableDebugLog(boolean enabled)
	{
		debugLog = enabled;
	}

	public void setup(SignInListener listener)
	{
		this.listener = listener;
		client = new GamesApiClient(activity, this, this);
	}

	public ApiClient getApiClient()
	{
		return client;
	}

	public boolean isSignedIn()
	{
		return client != null && client.isConnected();
	}

	public boolean isConnecting()
	{
		return connecting;
	}

	/** Whether to connect on the next start; stored for the next launch. */
	public void setSignInRequested(boolean requested)
	{
		connectOnStart = requested;
		prefs().edit().putInt(KEY_CONNECT_ONSTART, requested ? 1 : 0).apply();
	}

	public void onStart(Activity activity)
	{
		this.activity = activity;
		if (connectOnStart && !client.isConnected())
		{
			logDebug("Connecting client.");
			startSignIn();
		}
	}

	public void onStop()
	{
		if (client.isConnected())
		{
			client.disconnect();
		}
		connecting = false;
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent)
	{
		if (requestCode != RC_RESOLVE)
		{
			return;
		}
		logDebug("onActivityResult: response " + responseCode);
		if (responseCode == Activity.RESULT_OK || responseCode == RESULT_RECONNECT_REQUIRED)
		{
			startSignIn();
		}
		else if (responseCode == Activity.RESULT_CANCELED)
		{
			autoStartSignIn = true;
			connectOnStart = false;
			userInitiated = false;
			connecting = false;
			client.disconnect();
			SharedPreferences prefs = prefs();
			prefs.edit().putInt(KEY_SIGN_IN_CANCELLATIONS, prefs.getInt(KEY_SIGN_IN_CANCELLATIONS, 0) + 1).apply();
			onSignInResult(false);
		}
		else
		{
			giveUp();
		}
	}

	public void signOut()
	{
		if (!client.isConnected())
		{
			return;
		}
		connectOnStart = false;
		connecting = false;
		client.disconnect();
	}

	void startSignIn()
	{
		if (client.isConnected())
		{
			return;
		}
		connecting = true;
		client.connect();
	}

	/** Resolves the pending failure with its screen, or gives up when it has none. */
	void continueSignIn()
	{
		if (!pendingSignInResult.hasResolution())
		{
			giveUp();
			return;
		}
		try
		{
			pendingSignInResult.startResolutionForResult(activity, RC_RESOLVE);
		}
		catch (IntentSender.SendIntentException e)
		{
			startSignIn();
		}
	}

	private void giveUp()
	{
		connecting = false;
		pendingSignInResult = null;
		onSignInResult(false);
	}

	void onSignInResult(boolean success)
	{
		logDebug("Sign-in " + (success ? "succeeded." : "failed."));
		if (success)
		{
			listener.onSignedIn();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint)
	{
		connecting = false;
		userInitiated = false;
		pendingSignInResult = null;
		setSignInRequested(true);
		onSignInResult(true);
	}

	@Override
	public void onConnectionSuspended(int cause)
	{
		logDebug("Connection suspended, cause " + cause);
		startSignIn();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result)
	{
		pendingSignInResult = result;
		if (userInitiated
			|| !autoStartSignIn && prefs().getInt(KEY_SIGN_IN_CANCELLATIONS, 0) < MAX_AUTO_SIGN_IN_ATTEMPTS)
		{
			continueSignIn();
		}
		else
		{
			connecting = false;
			onSignInResult(false);
		}
	}

	private SharedPreferences prefs()
	{
		return activity.getSharedPreferences(PREFS, 0);
	}

	void logDebug(String message)
	{
		if (debugLog)
		{
			Log.d(TAG, message);
		}
	}

	static void warn(String message)
	{
		Log.w(TAG, message);
	}
}
