// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult (not served by
// any registry here): why a connection failed, and the screen that may resolve it.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class ConnectionResult
{
	/** Success. */
	public static final ConnectionResult a = new ConnectionResult(0);

	/** The error code. */
	public final int b;
	private final PendingIntent resolution;

	public ConnectionResult(int code)
	{
		this(code, null);
	}

	public ConnectionResult(int code, PendingIntent pendingIntent)
	{
		b = code;
		resolution = pendingIntent;
	}

	/** Whether a screen can resolve the failure. */
	public boolean a()
	{
		return b != 0 && resolution != null;
	}

	/** Whether the connection succeeded. */
	public boolean b()
	{
		return b == 0;
	}

	public void startResolutionForResult(Activity activity, int requestCode)
		throws IntentSender.SendIntentException
	{
		if (a())
		{
			activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
		}
	}
}
