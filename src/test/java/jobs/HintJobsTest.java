/*
 * Plays the puzzle screen's hint badge and the bonus level on a Robolectric phone. Each test saves
 * a level and a coin count before launch, then opens a level through the main menu, season picker
 * and level picker. It taps the badge and checks the outcome in four places: the StatusBanner
 * sticks of type 55 across all stages, the toasts, the dialog and the saved counters. The static
 * load flags on StandInRewardedVideoAd decide whether a video request fails or hangs, and the game
 * reads them while it runs. Each test owns one Phone, which is closed afterwards.
 */
package jobs;

import android.app.AlertDialog;
import android.widget.Toast;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.android.gms.ads.reward.StandInRewardedVideoAd;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import phone.Phone;
import unnamed.Assets;
import unnamed.StatusBanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hints on the puzzle screen (a coin, a rewarded video, level 1000's taps) and the bonus level. */
@RunWith(RobolectricTestRunner.class)
public class HintJobsTest
{
	// The sticks of level 1's solution "1+2=3": 2 + 2 + 5 + 2 + 5.
	private static final int LEVEL_1_SOLUTION_STICKS = 16;
	/**
	 * Screen point of the hint badge. Every hint path starts with a tap here: the coin dialog, the
	 * video, and level 1000's counted taps.
	 */
	private static final float BADGE_X = 540, BADGE_Y = 1620;

	private Phone phone;

	@After
	public void close()
	{
		// These flags are static and outlive a test, so they are cleared here; otherwise one
		// test's failing or held loads would reach the next.
		StandInRewardedVideoAd.failLoads = false;
		StandInRewardedVideoAd.holdLoads = false;
		if (phone != null)
		{
			phone.close();
		}
	}

	/** Saves progress as Settings stores it (the level reached and the coins), then starts the game. */
	private void start(int level, int coins)
	{
		// Both counters must be written before Phone.start, since the game reads them as it
		// launches.
		Saved.saveCounter("soundon", level);
		Saved.saveCounter("vibraon", coins);
		phone = Phone.start();
	}

	/** Play, the season, then the level's cell on the level picker. */
	private void openLevel(int season, int level)
	{
		// each picker scrolls to the reached page as it opens
		phone.tap(540, 1190).waitForScreen("LevelScreen", 10).waitSeconds(2)
			.waitFor("the season's cell", 5, () -> phone.findRegion("currentseason" + season) != null);
		phone.tap(phone.findRegion("currentseason" + season)).waitForScreen("LevelSelectScreen", 10).waitSeconds(2)
			.waitFor("the level's cell", 5, () -> phone.find("" + level) != null);
		// Level cells are found by their label text alone, e.g. "1" for level 1.
		phone.tap(phone.find("" + level)).waitForScreen("PuzzleScreen", 10).waitSeconds(1.5);
	}

	/** The sticks drawn in the solution's colour. */
	private int solutionSticks()
	{
		return phone.inspect(() -> {
			int n = 0;
			for (Stage stage : phone.stages())
			{
				// Every stage is summed, so solution sticks drawn on an overlay stage count as
				// well as those on the board.
				n += solutionSticks(stage.getRoot());
			}
			return n;
		});
	}

	private static int solutionSticks(Actor actor)
	{
		// Counts this actor if it is a StatusBanner of type 55, then recurses through a Group's
		// children, so sticks at any depth are found. For level 1's solution the total is 16.
		int n = actor instanceof StatusBanner && ((StatusBanner)actor).type == 55 ? 1 : 0;
		if (actor instanceof Group)
		{
			for (Actor child : ((Group)actor).getChildren())
			{
				n += solutionSticks(child);
			}
		}
		return n;
	}

	private int toastCount(String text)
	{
		int n = 0;
		for (Toast toast : phone.toasts())
		{
			// Only exact text matches count, so toasts with added text are not included.
			n += text.equals(Phone.text(toast)) ? 1 : 0;
		}
		return n;
	}

	private String lastToast()
	{
		List<Toast> toasts = phone.toasts();
		// Requires at least one toast already shown; with none, get(-1) throws.
		return Phone.text(toasts.get(toasts.size() - 1));
	}

	@Test
	public void aCoinPaysForTheSolution()
	{
		start(1, 3);
		openLevel(1, 1);
		assertEquals(0, solutionSticks());

		// With coins above zero, the badge opens a choice dialog before showing anything.
		phone.tap(BADGE_X, BADGE_Y).waitFor("the choice", 5, () -> phone.dialog() != null);
		assertEquals("You have 3 solutions. Use one now?",
			Shadows.shadowOf((AlertDialog)phone.dialog()).getMessage().toString());
		assertEquals(Assets.INSTANCE.strings.watchVideo, ((AlertDialog)phone.dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		phone.clickDialog(Assets.INSTANCE.strings.use1Solution);
		// Using a solution takes one coin: the saved count goes from 3 to 2.
		phone.waitFor("the solution", 5, () -> solutionSticks() == LEVEL_1_SOLUTION_STICKS);
		assertEquals(2, Saved.counter("vibraon"));

		phone.waitSeconds(2).tap(540, 960); // the cover over the solution gives the board back
		phone.waitFor("the player's board", 5, () -> solutionSticks() == 0).waitSeconds(2);
		// The level is already paid for, so no dialog appears and the count stays at 2.
		phone.tap(BADGE_X, BADGE_Y); // paid once: shown again free
		phone.waitFor("the solution again", 5, () -> solutionSticks() == LEVEL_1_SOLUTION_STICKS);
		assertEquals(2, Saved.counter("vibraon"));
	}

	@Test
	public void aVideoChosenInsteadShowsTheSolutionFree()
	{
		start(1, 3);
		openLevel(1, 1);

		phone.tap(BADGE_X, BADGE_Y).waitFor("the choice", 5, () -> phone.dialog() != null);
		phone.clickDialog(Assets.INSTANCE.strings.watchVideo);
		// The video path is running once its till-end message has been toasted twice. No solution
		// shows until the app is left and resumed.
		phone.waitFor("the video", 5, () -> toastCount(Assets.INSTANCE.strings.watchVideoTillEnd) == 2);
		assertEquals(0, solutionSticks());
		phone.leaveAndReturn(0.5); // the video's screen covers the game, then closes
		phone.waitFor("the solution", 5, () -> solutionSticks() == LEVEL_1_SOLUTION_STICKS);
		// The coins stay at 3, because the video took the place of the coin.
		assertEquals(3, Saved.counter("vibraon"));
	}

	@Test
	public void withNoCoinsTheBadgeTriesAVideo()
	{
		// Set before launch so the first video request fails.
		StandInRewardedVideoAd.failLoads = true;
		start(1, 0);
		openLevel(1, 1);

		phone.tap(BADGE_X, BADGE_Y); // no video to be had
		phone.waitFor("not prepared", 5, () -> toastCount(Assets.INSTANCE.strings.videoNotPrepared) == 1);
		assertEquals(0, solutionSticks());

		StandInRewardedVideoAd.failLoads = false;
		phone.tap(BADGE_X, BADGE_Y); // a new request loads and plays
		phone.waitFor("the video", 5, () -> toastCount(Assets.INSTANCE.strings.watchVideoTillEnd) == 2);
		phone.leaveAndReturn(0.5);
		phone.waitFor("the solution", 5, () -> solutionSticks() == LEVEL_1_SOLUTION_STICKS);
		// With no coins, only the video path can show the solution, so the count is still 0.
		assertEquals(0, Saved.counter("vibraon"));
	}

	@Test
	public void aVideoStillLoadingIsToldAndShowsNothing()
	{
		StandInRewardedVideoAd.holdLoads = true;
		start(1, 0);
		openLevel(1, 1);

		phone.tap(BADGE_X, BADGE_Y);
		phone.waitFor("loading", 5, () -> toastCount(Assets.INSTANCE.strings.videoLoading) == 1);
		// The extra wait shows that nothing arrives late while the load is held.
		phone.waitSeconds(2.5);
		assertEquals(0, solutionSticks());
		assertEquals(0, Saved.counter("vibraon"));
	}

	@Test
	public void level7IsFirstABonusLevel()
	{
		start(7, 0);
		openLevel(1, 7);
		assertEquals(1, toastCount(Assets.INSTANCE.strings.bonusLevelStart));

		phone.tap(540, 1190).waitSeconds(1.5); // the panel closes, the countdown runs
		phone.tap(520, 724); // the middle stick of the 8: 0, the target
		phone.waitFor("the bonus coin", 5, () -> toastCount(":) +1") == 1);
		// The bonus win writes "10" under "bl_0" (default "0"), and the coins go from 0 to 1,
		// matching the ":) +1" toast.
		assertEquals("10", Saved.read("bl_0", "0"));
		assertEquals(1, Saved.counter("vibraon"));

		phone.waitSeconds(1).tap(540, 1190); // next: level 7 itself
		phone.waitFor("level 7", 5, () -> phone.find("Level 7") != null);
	}

	@Test
	public void level1000CountsBadgeTapsAndShowsTheSolutionAtTheHundredth()
	{
		start(1000, 0);
		openLevel(10, 1000);
		String[] said = {"(:", ":)", ":)(:", Assets.INSTANCE.strings.lastLevelHint1, Assets.INSTANCE.strings.lastLevelHint2,
			Assets.INSTANCE.strings.lastLevelHint3};
		// Taps 1 to 99 are checked by their last toast. Taps 1 to 6 follow said; for example, tap
		// 4 shows lastLevelHint1. Taps 10 and 23 show fixed hints, and tap 24 shows a sum such as
		// "7+8=15".
		for (int tap = 1; tap < 100; tap++)
		{
			phone.tap(BADGE_X, BADGE_Y);
			if (tap <= said.length)
			{
				assertEquals(said[tap - 1], lastToast());
			}
			else if (tap == 10)
			{
				assertEquals(Assets.INSTANCE.strings.lastLevelHint4, lastToast());
			}
			else if (tap == 23)
			{
				assertEquals(Assets.INSTANCE.strings.lastLevelHint5, lastToast());
			}
			else if (tap == 24)
			{
				assertTrue(lastToast(), lastToast().matches("[1-9]\\+[1-9]=[1-9][0-9]"));
			}
		}
		// Each of the 99 taps added exactly one toast, and no solution has appeared yet.
		assertEquals(99, phone.toasts().size());
		assertEquals(0, solutionSticks());
		// The hundredth tap shows the solution, and the coins stay at 0.
		phone.tap(BADGE_X, BADGE_Y);
		phone.waitFor("the solution", 5, () -> solutionSticks() > 0);
		assertEquals(0, Saved.counter("vibraon"));

		// the result's minus marker slot ("4-") is restored with the rest of the board
		phone.waitSeconds(2).tap(540, 960);
		// The board counts as restored only when no solution stick is left and the "bgoverlay"
		// region is gone too.
		phone.waitFor("the player's board", 5, () -> solutionSticks() == 0 && phone.findRegion("bgoverlay") == null);
	}
}
