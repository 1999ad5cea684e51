// Stand-in for Play services' GservicesValue (renamed library internal): a named flag with a default.
package unnamed;

final class ConfigFlag
{
	static boolean define(String key, boolean defaultValue)
	{
		return defaultValue;
	}
}
