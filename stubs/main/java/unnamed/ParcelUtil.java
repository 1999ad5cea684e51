// Stand-in for Play services' Preconditions/status helpers (renamed library internal).
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Null and state checks that throw with String.valueOf(message), plus a Status made directly from
 * a code.
 */
public final class ParcelUtil
{
	public static <T> T checkNotNull(T value, Object message)
	{
		if (value == null)
		{
			throw new NullPointerException(String.valueOf(message));
		}
		return value;
	}

	public static Status statusForCode(int code)
	{
		return new Status(code);
	}

	public static void check(boolean condition, Object message)
	{
		if (!condition)
		{
			throw new IllegalStateException(String.valueOf(message));
		}
	}
}
