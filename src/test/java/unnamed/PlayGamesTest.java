/*
 * Builds an AndroidLauncher with Robolectric and wires in a GameHelper by hand. Before each test
 * it signs in through SignInStarterRunnable. The tests then call the launcher's Play games methods
 * and the snapshot save and load tasks directly, and check LocalGamesService's recorded state and
 * the messages under the "Android launcher" log tag. Each task's doInBackground runs on the test
 * thread, so its results are complete as soon as the call returns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.google.android.gms.games.snapshot.Snapshot;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import solmevel.puzzle.matches.move.AndroidLauncher;

/** Sign-in, player stats and the cloud save through the Play games stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest
{
	/**
	 * The service is a shared singleton, so setUp resets it to keep earlier tests' snapshots and
	 * scores out.
	 */
	private final LocalGamesService service = LocalGamesService.INSTANCE;
	private AndroidLauncher launcher;

	@Before
	public void setUp()
	{
		// Gdx.app only hands out Android's SharedPreferences, as the Android backend does.
		Gdx.app = (Application)Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
				(proxy, method, args) -> method.getName().equals("getPreferences")
						? new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences((String)args[0], Context.MODE_PRIVATE))
						: null);
		service.reset();
		// Robolectric's get() returns the activity without running its lifecycle, so the
		// GameHelper must be created and set up here before any sign-in.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).get();
		launcher.gameHelper = new GameHelper(launcher);
		launcher.gameHelper.setup(launcher);
		// the player taps sign-in
		new SignInStarterRunnable(launcher).run();
	}

	private List<String> launcherLog()
	{
		List<String> messages = new ArrayList<>();
		// ShadowLog keeps only the bare message text here, with no priority or tag prefix.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Android launcher"))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void signInLoadsThePlayerStats()
	{
		assertTrue(launcher.gameHelper.isSignedIn());
		assertTrue(launcherLog().contains("Player stats loaded"));
	}

	@Test
	public void scoresAchievementsAndTheirScreensReachTheService()
	{
		launcher.submitScore("board", 12);
		launcher.unlockAchievement("first");
		launcher.incrementAchievement("steps");
		launcher.showLeaderboard();

		assertEquals(Long.valueOf(12), service.scores.get("board"));
		assertTrue(service.unlocked.contains("first"));
		assertEquals(Integer.valueOf(1), service.steps.get("steps"));
		// Request code 100 is the one used for the leaderboard screen.
		assertEquals(100, Shadows.shadowOf(launcher).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void saveCommitsTheSnapshot() throws Exception
	{
		byte[] data = "{intgpgsv=3}".getBytes();

		// The version (3) becomes the snapshot description and 5000 becomes its played time, as
		// the asserts below check.
		new SnapshotSaveTask(launcher, data, 3, 5000).doInBackground(new Object[0]);

		Snapshot saved = service.snapshot("savegame");
		assertEquals("3", saved.getMetadata().getDescription());
		assertEquals(5000, saved.getMetadata().getPlayedTime());
		assertArrayEquals(data, saved.getSnapshotContents().readFully());
	}

	@Test
	public void saveWhenSignedOutIsRefused()
	{
		// Once signed out, the task only logs the failure and writes no snapshot.
		launcher.signOut();

		new SnapshotSaveTask(launcher, new byte[] {1}, 3, 5000).doInBackground(new Object[0]);

		assertTrue(launcherLog().contains("Could not open Snapshot for update."));
		assertNull(service.snapshot("savegame"));
	}

	@Test
	public void loadResolvesAConflictToTheNewerSaveAndRestoresIt() throws Exception
	{
		Settings settings = Settings.instance;
		settings.levels[5] = "20";
		settings.saveVersion = 2;
		settings.save();
		byte[] newer = ViewUtils.stringToBytes(settings.getAllPrefs().toString());
		// After this second save the local settings hold the older values, so a final "20" can
		// only come from the cloud conflict being resolved to the newer save.
		settings.levels[5] = "0";
		settings.saveVersion = 1;
		settings.save();
		byte[] older = ViewUtils.stringToBytes(settings.getAllPrefs().toString());
		service.store("savegame", older, "1", 40);
		service.storeConflict("savegame", newer, "2", 40);
		MainGame game = new MainGame(null);
		game.profile = settings;

		new SnapshotLoadTask(launcher, new SettingsParser(game, new String[1])).doInBackground(new Object[0]);

		List<String> statuses = new ArrayList<>(launcherLog());
		// Only the status lines are kept, in order: 4004 when the conflict is reported, then 0
		// after it is resolved.
		statuses.removeIf(message -> !message.startsWith("Save Result status: "));
		assertEquals(Arrays.asList("Save Result status: 4004", "Save Result status: 0"), statuses);
		Snapshot saved = service.snapshot("savegame");
		assertEquals("2", saved.getMetadata().getDescription());
		assertArrayEquals(newer, saved.getSnapshotContents().readFully());
		assertEquals("20", settings.levels[5]);
	}
}
