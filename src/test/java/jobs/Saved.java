package jobs;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;

import org.robolectric.RuntimeEnvironment;

import unnamed.XorCipher;

/** The game's saved preferences, read and written as Settings stores them. */
final class Saved
{
	private Saved()
	{
	}

	/** The game's own preferences, "matches1.prefs". */
	static SharedPreferences prefs()
	{
		return prefs("matches1.prefs");
	}

	static SharedPreferences prefs(String name)
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** A saved text value decoded with its cipher key, or null when none is saved. */
	static String read(String key, String cipherKey)
	{
		String value = prefs().getString(key, null);
		try
		{
			return value == null ? null : XorCipher.decode(value, cipherKey);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A number that Settings stores with 5555 added, under cipher key "23" ("soundon": the level
	 * reached, "vibraon": the coins), or -1 when none is saved or it doesn't read as a number.
	 */
	static int counter(String key)
	{
		try
		{
			return Integer.parseInt(read(key, "23")) - 5555;
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/** Saves a counter as Settings does (see counter). */
	static void saveCounter(String key, int value)
	{
		save(key, "" + (value + 5555), "23");
	}

	/** Saves a text value encoded with its cipher key. */
	static void save(String key, String value, String cipherKey)
	{
		try
		{
			prefs().edit().putString(key, XorCipher.encode(value, cipherKey)).commit();
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
