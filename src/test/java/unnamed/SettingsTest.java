/*
 * Checks that Settings round-trips through Android SharedPreferences, and how SettingsParser
 * applies a cloud save. Before each test, Gdx.app is proxied to hand out AndroidPreferences, and
 * the shared Settings.instance is cleared and reloaded. The cloud tests capture the parser from a
 * proxy GameListener during ViewUtils.initCounters. They then call handleResponse with bytes built
 * from getAllPrefs, and either the settings are restored or the local state is uploaded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving and loading the game state, locally and through the cloud-load callback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private Settings settings;
	private SettingsParser parser;

	@Before
	public void setUp()
	{
		// Gdx.app only hands out Android's SharedPreferences, as the Android backend does.
		Gdx.app = (Application)Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
				(proxy, method, args) -> method.getName().equals("getPreferences")
						? new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences((String)args[0], Context.MODE_PRIVATE))
						: null);
		settings = Settings.instance;
		// Clearing and flushing before load resets every field to the defaults that load reads
		// from empty storage, whatever earlier tests left in the singleton.
		settings.prefs.clear();
		settings.prefs.flush();
		settings.load();
	}

	@Test
	public void saveThenLoadRestoresTheEncodedState()
	{
		settings.levelReached = "57";
		settings.coins = 4;
		settings.vibraEnabled = false;
		settings.levels[12] = "30";
		settings.bonusSlots[3] = "10";
		settings.extraOffers[38] = "13";
		settings.intCounts[9] = 2;
		settings.clickCounts[1] = 5;
		settings.launchCount = 9;
		settings.save();
		// Values are stored encoded, so the raw preference string differs from the plain "30".
		assertNotEquals("30", settings.prefs.getString("level_12"));

		// Every field is overwritten with a different value, so the asserts below can pass only if
		// load restores them.
		settings.levelReached = "1";
		settings.coins = 0;
		settings.vibraEnabled = true;
		settings.levels[12] = "0";
		settings.bonusSlots[3] = "0";
		settings.extraOffers[38] = "nic";
		settings.intCounts[9] = -1;
		settings.clickCounts[1] = 0;
		settings.launchCount = 1;
		settings.load();

		assertEquals("57", settings.levelReached);
		assertEquals(4, settings.coins);
		assertFalse(settings.vibraEnabled);
		assertEquals("30", settings.levels[12]);
		assertEquals("10", settings.bonusSlots[3]);
		assertEquals("13", settings.extraOffers[38]);
		assertEquals(2, settings.intCounts[9]);
		assertEquals(5, settings.clickCounts[1]);
		assertEquals(9, settings.launchCount);
	}

	@Test
	public void cloudLoadOfANewerSaveRestoresIt() throws Exception
	{
		List<Object[]> uploads = new ArrayList<>();
		MainGame game = signedInGame(uploads);
		settings.vibraEnabled = false;
		settings.levelReached = "40";
		settings.levels[5] = "20";
		settings.intCounts[9] = 3;
		settings.clickCounts[2] = 4;
		settings.save();
		byte[] cloud = ViewUtils.stringToBytes(settings.getAllPrefs().toString());

		settings.vibraEnabled = true;
		settings.levelReached = "2";
		settings.levels[5] = "0";
		settings.intCounts[9] = -1;
		settings.clickCounts[2] = 0;
		settings.save();
		game.level = 2;
		// The cloud save has played time 40 against local level 2, so it is applied to the fields
		// and written to preferences, and nothing is uploaded.
		cloudParser(game).handleResponse(cloud, 40, "1");

		assertFalse(settings.vibraEnabled);
		assertFalse(settings.prefs.getBoolean("bolVibra", true));
		assertEquals("40", settings.levelReached);
		assertEquals("20", settings.levels[5]);
		assertEquals(3, settings.intCounts[9]);
		assertEquals(4, settings.clickCounts[2]);
		assertEquals(0, uploads.size());
	}

	@Test
	public void cloudLoadOfAnOlderSaveUploadsTheLocalOne() throws Exception
	{
		List<Object[]> uploads = new ArrayList<>();
		MainGame game = signedInGame(uploads);
		settings.levels[5] = "30";
		settings.saveVersion = 2;
		settings.save();
		game.level = 6;
		SettingsParser cloud = cloudParser(game);
		String local = settings.getAllPrefs().toString();

		// The cloud save has the same version 2 as the local state, and the local level 5 value of
		// "30" survives. The local save is uploaded once, with saveToCloud's arguments recorded as
		// bytes, game.level 6, then saveVersion 2.
		cloud.handleResponse(ViewUtils.stringToBytes("{level_5=MA==}"), 6, "2");

		assertEquals("30", settings.levels[5]);
		assertEquals(1, uploads.size());
		assertArrayEquals(ViewUtils.stringToBytes(local), (byte[])uploads.get(0)[0]);
		assertEquals(6, uploads.get(0)[1]);
		assertEquals(2, uploads.get(0)[2]);
	}

	/** A game whose platform reports a signed-in player and records cloud saves. */
	private MainGame signedInGame(List<Object[]> uploads)
	{
		// The proxy records saveToCloud arguments, captures the parser passed to loadFromCloud,
		// reports a connected player, and returns null for every other call.
		GameListener platform = (GameListener)Proxy.newProxyInstance(GameListener.class.getClassLoader(), new Class<?>[] {GameListener.class},
				(proxy, method, args) -> {
					if (method.getName().equals("saveToCloud"))
					{
						uploads.add(args);
					}
					else if (method.getName().equals("loadFromCloud"))
					{
						parser = (SettingsParser)args[0];
					}
					return method.getName().equals("isConnected") ? Boolean.TRUE : null;
				});
		MainGame game = new MainGame(platform);
		game.profile = settings;
		return game;
	}

	/** The callback that the game hands to the platform's cloud load after sign-in. */
	private SettingsParser cloudParser(MainGame game)
	{
		// The field is cleared first, so if initCounters does not call loadFromCloud the test gets
		// null instead of a parser left over from an earlier call.
		parser = null;
		ViewUtils.initCounters(game);
		return parser;
	}
}
