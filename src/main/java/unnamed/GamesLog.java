/*
 * Static logging helpers. Info, warning and error messages reach android.util.Log only when the
 * shared TaggedLogger's canLog allows levels 4, 5 and 6, the values of Log.INFO, WARN and ERROR.
 * Debug messages go directly to TaggedLogger.log.
 */
package unnamed;

import android.util.Log;

public final class GamesLog
{
    private static final TaggedLogger logger;
    static
    {
        logger = new TaggedLogger("Games", (byte)0);
        ConfigFlag.define("games.play_games_dogfood", false);
    }

    public static void logInfo(String tag, String msg, Throwable t)
    {
        if (logger.canLog(4))
        {
            Log.i(tag, msg, t);
        }
    }

    public static void logWarning(String tag, String msg, Throwable t)
    {
        if (logger.canLog(5))
        {
            Log.w(tag, msg, t);
        }
    }

    public static void logError(String tag, String msg)
    {
        if (logger.canLog(6))
        {
            Log.e(tag, msg);
        }
    }

    public static void logDebug(String clientString, String msg)
    {
        logger.log(clientString, msg);
    }
}
