// Stand-in for Google Play services' com.google.android.gms.common.api.Status (not served by any
// registry here): a call's status code and message.
package com.google.android.gms.common.api;

import unnamed.ApiResult;

public final class Status implements ApiResult
{
	private final int statusCode;
	private final String statusMessage;

	public Status(int code)
	{
		this(code, null);
	}

	public Status(int code, String message)
	{
		statusCode = code;
		statusMessage = message;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	/** The status message, may be null. */
	public String getStatusMessage()
	{
		return statusMessage;
	}

	/** Whether the call succeeded (code 0 or less). */
	public boolean isSuccess()
	{
		return statusCode <= 0;
	}

	@Override
	public Status getStatus()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
	}
}
