// Stand-in for Google Play services' com.google.android.gms.common.api.Status (not served by any
// registry here): a call's status code and message, under the obfuscated member names the code uses.
package com.google.android.gms.common.api;

import unnamed.ApiResult;

public final class Status implements ApiResult
{
	/** The status code. */
	public final int b_2;
	/** The status message, may be null. */
	public final String a_3;

	public Status(int code)
	{
		this(code, null);
	}

	public Status(int code, String message)
	{
		b_2 = code;
		a_3 = message;
	}

	/** Whether the call succeeded (code 0 or less). */
	public boolean a_2()
	{
		return b_2 <= 0;
	}

	@Override
	public Status getStatus()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return "Status{statusCode=" + b_2 + ", statusMessage=" + a_3 + "}";
	}
}
