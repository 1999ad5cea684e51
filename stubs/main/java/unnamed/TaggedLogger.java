// Stand-in for Play services' GmsLogger (renamed library internal): a log tag and whether a level is
// logged.
package unnamed;

import android.util.Log;

final class TaggedLogger
{
	private final String tag;

	TaggedLogger(String tag, byte unused)
	{
		this.tag = tag;
	}

	boolean canLog(int level)
	{
		return Log.isLoggable(tag, level);
	}

	void log(String prefix, String message)
	{
		if (canLog(Log.DEBUG))
		{
			Log.d(tag, prefix + message);
		}
	}
}
