// Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult (not served by
// any registry here): why a connection failed, and the screen that may resolve it.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class ConnectionResult
{
	public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

	private final int errorCode;
	private final PendingIntent resolution;

	public ConnectionResult(int code)
	{
		this(code, null);
	}

	public ConnectionResult(int code, PendingIntent pendingIntent)
	{
		errorCode = code;
		resolution = pendingIntent;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	/** Whether a screen can resolve the failure. */
	public boolean hasResolution()
	{
		return errorCode != 0 && resolution != null;
	}

	/** Whether the connection succeeded. */
	public boolean isSuccess()
	{
		return errorCode == 0;
	}

	public void startResolutionForResult(Activity activity, int requestCode)
		throws IntentSender.SendIntentException
	{
		if (hasResolution())
		{
			activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
		}
	}
}
