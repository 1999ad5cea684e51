/*
 * Runs the whole app on a simulated device through Phone, tapping screen points and then waiting
 * on log lines, toasts, screens or the shared LocalGamesService before checking the result. The
 * tests cover sign-in, sign-out, the leaderboard and achievement screens, cloud saves and rewarded
 * video. Preferences written before Phone.start decide what the app finds at launch, such as
 * whether it signs in by itself. Helpers like signInFromTheMenu and toLevelSelect pair each tap
 * with a wait, so the next step runs only once the screen or cloud load it needs has been reached.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.StandInRewardedVideoAd;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import phone.Phone;
import solmevel.puzzle.matches.move.AndroidLauncher;
import solmevel.puzzle.matches.move.R;
import unnamed.Assets;
import unnamed.LocalGamesService;
import unnamed.Settings;
import unnamed.ViewUtils;
import unnamed.XorCipher;

/** Play games (sign-in, scores, achievements, their screens), cloud save and load, and the ads, played from the game's controls. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesJobsTest
{
	/**
	 * One service object is shared by the app and every test, so freshDevice must reset it;
	 * otherwise scores, unlocks and snapshots would carry over from earlier tests.
	 */
	private final LocalGamesService games = LocalGamesService.INSTANCE;
	private Phone phone;

	@Before
	public void freshDevice()
	{
		// The video ad's load switches are static and one test turns them on, so they are reset
		// here to give every other test normal loads.
		games.reset();
		StandInRewardedVideoAd.failLoads = false;
		StandInRewardedVideoAd.holdLoads = false;
	}

	@After
	public void close()
	{
		// The field stays null when a test fails before Phone.start assigns it.
		if (phone != null)
		{
			phone.close();
		}
	}

	private static int connectOnStart()
	{
		// Returns -1 when the key was never written, which is distinct from 1 (sign in at start)
		// and 0 (written by sign-out), the two values the tests assert.
		return Saved.prefs("GAMEHELPER_SHARED_PREFS").getInt("KEY_CONNECT_ONSTART", -1);
	}

	/** The player signed in on an earlier start, so the game signs in again at this one. */
	private static void signedInBefore()
	{
		Saved.prefs("GAMEHELPER_SHARED_PREFS").edit().putInt("KEY_CONNECT_ONSTART", 1).commit();
	}

	/** Waits until the screen has drawn its first frames and faded in. */
	private static Phone settle(Phone phone)
	{
		// Waits for at least two frames, then waits until the first stage's root has no pending
		// actions, which means the fade-in action has ended.
		return phone.frames(2).waitFor("the screen to fade in", 5, () -> phone.stages().get(0).getRoot().getActions().size == 0);
	}

	private AndroidLauncher launcher()
	{
		return (AndroidLauncher)phone.activity();
	}

	private boolean signedIn()
	{
		return launcher().isConnected();
	}

	private boolean logged(String line)
	{
		// Log lines are matched with their priority letter and tag, as in "D/Android launcher:
		// Player stats loaded".
		return phone.log().contains(line);
	}

	private int toastCount(String text)
	{
		int count = 0;
		for (Toast toast : phone.toasts())
		{
			// Only toasts whose whole text equals the given text are counted, so a wait for a
			// count of 2 needs two separate toasts.
			count += text.equals(Phone.text(toast)) ? 1 : 0;
		}
		return count;
	}

	/** A save map as another device writes it: coins, reached level and save version. */
	private static byte[] cloudSave(int coins, int level, int version) throws Exception
	{
		// Encodes values the way Saved.counter decodes them: coins 70 are stored as 5625 and level
		// 250 as 5805, both under key "23", while the version stays plain text.
		return ViewUtils.stringToBytes("{vibraon=" + XorCipher.encode("" + (coins + 5555), "23") + ", soundon="
			+ XorCipher.encode("" + (level + 5555), "23") + ", intgpgsv=" + version + "}");
	}

	/** Taps the Play games button and waits for the sign-in and the cloud load that follows it. */
	private void signInFromTheMenu()
	{
		// Waits for the status 0 log line, which the launcher writes at the end of the cloud load,
		// and then waits a further half second before the caller goes on.
		phone.tap(972, 1620);
		phone.waitFor("the cloud load", 10, () -> logged("I/Android launcher: Save Result status: 0"));
		phone.waitSeconds(0.5);
	}

	private void toLevelSelect()
	{
		// Each settle waits for the new screen's fade-in, so the following tap lands on a screen
		// that is fully drawn.
		settle(phone.tap(540, 1190).waitForScreen("LevelScreen", 10));
		settle(phone.tap(220, 690).waitForScreen("LevelSelectScreen", 10));
	}

	@Test
	public void signInFromTheMenuLoadsThePlayerStats()
	{
		phone = Phone.start();
		// A fresh device has no connect-on-start preference, so the game starts signed out.
		assertFalse(signedIn());

		phone.tap(972, 1620); // the Play games button
		phone.waitFor("signed in", 5, this::signedIn);

		phone.waitFor("player stats", 5, () -> logged("D/Android launcher: Player stats loaded"));
		assertTrue(logged("D/GameHelper: Starting USER-INITIATED sign-in flow."));
		// The user-initiated sign-in writes the same value that signedInBefore writes, so the next
		// start signs in by itself.
		assertEquals(1, connectOnStart());
	}

	@Test
	public void signInFollowsThePreferenceAtTheNextStart()
	{
		signedInBefore();

		phone = Phone.start();

		// This is checked with no wait, because the start-up sign-in has already finished when
		// Phone.start returns.
		assertTrue(signedIn());
		assertTrue(logged("D/Android launcher: Player stats loaded"));
		assertFalse(logged("D/GameHelper: Starting USER-INITIATED sign-in flow."));
	}

	@Test
	public void signOutFromTheMenuPanel()
	{
		signedInBefore();
		phone = Phone.start();
		phone.tap(972, 1620); // opens the Play games panel

		phone.tap(972, 900); // sign out

		assertFalse(signedIn());
		assertEquals(0, connectOnStart());
		assertTrue(toastCount(Assets.INSTANCE.strings.gpgsSignOut) > 0);
	}

	@Test
	public void leaderboardAndAchievementsOpenWhenSignedIn()
	{
		signedInBefore();
		phone = Phone.start();
		phone.tap(972, 1620); // opens the Play games panel

		ShadowActivity activity = Shadows.shadowOf(phone.activity());

		phone.tap(972, 1260); // leaderboards
		// The method removes the launch it returns, so calling it after each tap pairs every
		// intent with its own tap.
		ShadowActivity.IntentForResult leaderboard = activity.getNextStartedActivityForResult();
		phone.tap(972, 1440); // achievements
		ShadowActivity.IntentForResult achievements = activity.getNextStartedActivityForResult();

		assertEquals(100, leaderboard.requestCode);
		assertEquals("CgkIqJXokMQDEAIQBg", leaderboard.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
		assertEquals(101, achievements.requestCode);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", achievements.intent.getAction());
	}

	@Test
	public void leaderboardControlSignsInWhenSignedOut()
	{
		phone = Phone.start();
		settle(phone.tap(540, 1190).waitForScreen("LevelScreen", 10));

		phone.tap(540, 1620); // leaderboards

		phone.waitFor("signed in", 5, this::signedIn);
		assertTrue(logged("D/GameHelper: Starting USER-INITIATED sign-in flow."));
		// Null means no activity was launched: while signed out, the control only starts the
		// sign-in flow.
		assertNull(Shadows.shadowOf(phone.activity()).getNextStartedActivityForResult());
	}

	@Test
	public void signingOutInsideThePlayGamesScreenSignsTheGameOut()
	{
		signedInBefore();
		phone = Phone.start();
		phone.tap(972, 1620); // opens the Play games panel
		phone.tap(972, 1260); // leaderboards
		ShadowActivity activity = Shadows.shadowOf(phone.activity());

		// Result code 10001 returned for the leaderboard request is how this test reports a
		// sign-out inside the Play games screen; the launcher then signs out and writes 0.
		activity.receiveResult(activity.getNextStartedActivityForResult().intent, 10001, null);

		assertFalse(signedIn());
		assertEquals(0, connectOnStart());
	}

	@Test
	public void seasonPickerUnlocksTheReachedThresholds()
	{
		signedInBefore();
		// Level 250 is stored before start, and the set is compared for equality, so exactly these
		// three achievements may be unlocked.
		Saved.saveCounter("soundon", 250);
		phone = Phone.start();

		phone.tap(540, 1190).waitForScreen("LevelScreen", 10);

		assertEquals(new HashSet<>(Arrays.asList("ACHIEVEMENT_ID_1", "ACHIEVEMENT_ID_2", "ACHIEVEMENT_ID_3")), games.unlocked);
	}

	@Test
	public void wonLevelSubmitsTheScoreAndTheNextLevelSavesToTheCloud() throws Exception
	{
		phone = Phone.start();
		signInFromTheMenu();
		toLevelSelect();
		// In level 1, taking the top match off the 7 leaves a 1, which gives 1+2=3.
		settle(phone.tap(150, 556).waitForScreen("PuzzleScreen", 10)); // level 1: 7+2=3, remove one match

		phone.tap(224, 286); // the top match of the 7

		phone.waitFor("score", 5, () -> games.scores.containsKey("LEADERBOARD_ID_PLACEHOLDER"));
		assertEquals(Long.valueOf(30), games.scores.get("LEADERBOARD_ID_PLACEHOLDER"));
		assertTrue(games.unlocked.contains("ACHIEVEMENT_ID_PLACEHOLDER_2"));

		settle(phone.back().waitForScreen("LevelSelectScreen", 10));
		phone.tap(450, 556).waitForScreen("PuzzleScreen", 10); // level 2
		// The snapshot's played time carries the level, so the save written on opening level 2 has
		// played time 2.
		phone.waitFor("save of level 2", 5, () -> games.snapshot("savegame") != null && games.snapshot("savegame").getMetadata().getPlayedTime() == 2);
		String saved = ViewUtils.bytesToString(games.snapshot("savegame").getSnapshotContents().readFully());
		// The cloud map holds level_1 exactly as it is encoded in local preferences; decoded with
		// key "1" it reads 30, the submitted score.
		assertTrue(saved, saved.contains("level_1=" + Saved.prefs().getString("level_1", null)));
		assertEquals("30", Saved.read("level_1", "1"));
		// the launcher's one-time bonus for the first cloud save
		assertEquals(1, toastCount(":) +3"));
		// The device started with no coins, so all 3 coins come from the first-save bonus.
		assertEquals(3, Saved.counter("vibraon"));
		assertEquals(2, Saved.prefs().getInt("intGpgsc", 0));
	}

	@Test
	public void cloudLoadTakesTheLaterOfTwoConflictingSaves() throws Exception
	{
		Saved.prefs().edit().putInt("intGpgsc", 2).commit(); // the first save's bonus was paid
		// The main save is newer (version 7, level 250) and the conflicting one is older (version
		// 3, level 40); the load logs 4004 for the conflict, keeps the save described "7" and then
		// logs 0.
		games.store("savegame", cloudSave(70, 250, 7), "7", 250);
		games.storeConflict("savegame", cloudSave(20, 40, 3), "3", 40);
		phone = Phone.start();

		signInFromTheMenu(); // the cloud save is loaded after the sign-in

		phone.waitFor("the restored coins", 5, () -> Saved.counter("vibraon") == 70);
		assertEquals("250", Settings.instance.levelReached);
		assertTrue(logged("I/Android launcher: Save Result status: 4004"));
		assertTrue(logged("I/Android launcher: Save Result status: 0"));
		assertEquals("7", games.snapshot("savegame").getMetadata().getDescription());
	}

	@Test
	public void anOlderCloudSaveIsReplacedByTheLocalProgress() throws Exception
	{
		signedInBefore();
		Saved.saveCounter("soundon", 40);
		// The cloud save (version 0, level 30) is behind the local level 40, so the launcher keeps
		// local progress and uploads it, and the played time becomes 40.
		games.store("savegame", cloudSave(5, 30, 0), "0", 30);

		phone = Phone.start(); // the menu loads the cloud save

		phone.waitFor("the upload", 10, () -> games.snapshot("savegame").getMetadata().getPlayedTime() == 40);
		String saved = ViewUtils.bytesToString(games.snapshot("savegame").getSnapshotContents().readFully());
		assertTrue(saved, saved.contains("soundon=" + XorCipher.encode("" + (40 + 5555), "23")));
		assertEquals("40", Settings.instance.levelReached);
	}

	@Test
	public void bannerLoadsAndAWatchedVideoPaysACoin() throws Exception
	{
		phone = Phone.start();
		AdView banner = (AdView)phone.activity().findViewById(R.id.adId);
		// Starting the app makes exactly one banner ad request.
		assertEquals(1, banner.requests.size());
		assertTrue(launcher().adsEnabled);
		toLevelSelect();
		StandInRewardedVideoAd video = ReflectionHelpers.getField(launcher(), "rewardedVideoAd");
		// Reaching level select preloads the video exactly once, with a single ad unit id.
		assertEquals(Arrays.asList("ca-app-pub-0000000000000000/0000000000"), video.adUnitIds); // preloaded once

		phone.tap(972, 1620); // "+1"
		phone.waitFor("video", 5, () -> toastCount(Assets.INSTANCE.strings.watchVideoTillEnd) == 2);
		// Leaving the app and coming back after half a second acts as the video screen closing,
		// and that closing is what triggers the one-coin reward.
		phone.leaveAndReturn(0.5); // the video's screen closes

		phone.waitFor("reward", 5, () -> Saved.counter("vibraon") == 1);
		assertTrue(toastCount(":) +1") > 0);
	}

	@Test
	public void videoToastsWhileMissingOrLoading() throws Exception
	{
		// Every load now fails, so "+1" finds no video ready.
		StandInRewardedVideoAd.failLoads = true;
		phone = Phone.start();
		toLevelSelect();

		phone.tap(972, 1620); // "+1" with no video to be had
		phone.waitFor("not prepared", 5, () -> toastCount(Assets.INSTANCE.strings.videoNotPrepared) > 0);

		StandInRewardedVideoAd.failLoads = false;
		// Loads are now held open, so the request stays pending and "+1" shows the loading toast
		// instead.
		StandInRewardedVideoAd.holdLoads = true;
		phone.tap(972, 1620); // "+1" while a request is under way
		phone.waitFor("loading", 5, () -> toastCount(Assets.INSTANCE.strings.videoLoading) > 0);
		// Neither the missing video nor the pending one pays a coin.
		assertEquals(0, Saved.counter("vibraon"));
	}
}
