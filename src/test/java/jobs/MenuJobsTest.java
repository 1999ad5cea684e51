/*
 * Drives the main menu, its settings column (vibration, sound, music, language, reset) and the
 * exit dialog on a Robolectric phone, then checks the season and level pickers. Progress is saved
 * through Saved before Phone.start, and results are read back from preferences, dialogs and the
 * actor tree. The picker checks rest on a chain of helpers. all collects the visible actors of
 * every stage, and shown keeps the buttons whose centre lies within the screen's width. With
 * locked set to false, shown also drops buttons that have a touch-disabled ancestor, so a locked
 * cell appears only in the locked=true list. settle must run after any screen change or drag, so
 * that page positions are read only once the scroll panes have stopped.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import phone.Phone;
import unnamed.AudioManager;

/** The start, the main menu's settings, reset and exit, and the season and level pickers, played on the phone. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest
{
	private Phone phone;

	@After
	public void close()
	{
		if (phone != null)
		{
			phone.close();
		}
	}

	@Test
	public void startLoadsTheAssetsAndShowsTheMainMenu()
	{
		phone = Phone.start();

		assertEquals("MainMenuScreen", phone.screenName());
		for (String control : new String[] {"play", "setts", "share", "gps0"})
		{
			Actor actor = phone.findRegion(control);
			assertNotNull(control + " shown\n" + phone.show(), actor);
			Vector2 centre = phone.inspect(() -> Phone.centre(actor));
			// findAt at the centre returns this same actor, so nothing covers the control and a
			// tap reaches it.
			assertSame(control + " takes a tap", actor, phone.findAt(centre.x, centre.y));
		}
		// the settings column stays closed until opened
		assertNull(phone.findRegion("vibra"));
		// the splash counts the launch
		assertEquals(2, Saved.prefs().getInt("intc", 0));
	}

	@Test
	public void vibrationAndSoundSwitchesAreSaved()
	{
		phone = Phone.start();
		phone.tap(phone.findRegion("setts"));
		// Opening the settings column is itself saved as a preference.
		assertTrue(Saved.prefs().getBoolean("bolbtnsettingsopen", false));
		assertNotNull(phone.findRegion("reset"));

		phone.tap(phone.findRegion("vibra"));
		// The default is always the opposite of the expected value, so a missing key fails the
		// assertion.
		assertFalse(Saved.prefs().getBoolean("bolVibra", true));
		phone.tap(phone.findRegion("vibra"));
		assertTrue(Saved.prefs().getBoolean("bolVibra", false));
		Vibrator vibrator = (Vibrator)RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		// Turning vibration back on gives a 25 ms buzz.
		assertEquals("a short buzz when turned on", 25, Shadows.shadowOf(vibrator).getMilliseconds());

		phone.waitFor("menu music", 5, MenuJobsTest::musicPlays);
		// Following the asserts: the first tap leaves sound on and music off, the next turns both
		// off, and the last turns both on, so the switch reads sound11 again.
		phone.tap(phone.findRegion("sound11"));
		assertSound(true, false);
		assertFalse(phone.inspect(MenuJobsTest::musicPlays));
		phone.tap(phone.findRegion("sound10"));
		assertSound(false, false);
		phone.tap(phone.findRegion("sound00"));
		assertSound(true, true);
		assertNotNull(phone.findRegion("sound11"));
		phone.waitFor("menu music again", 5, MenuJobsTest::musicPlays);
	}

	@Test
	@Config(qualifiers = "de-w360dp-h640dp-xxhdpi")
	public void languageSwitchReloadsTheTexts()
	{
		phone = Phone.start();
		phone.tap(phone.findRegion("setts"));
		// The German qualifier in @Config makes the first dialog German. The "de" switch then sets
		// bolLang to false and English, and a second tap sets it back.
		assertEquals("Spiel beenden?", exitQuestion());
		phone.clickDialog("Nein");

		phone.tap(phone.find("de"));
		assertFalse(Saved.prefs().getBoolean("bolLang", true));
		assertEquals("Exit the game?", exitQuestion());
		phone.clickDialog("No");

		phone.tap(phone.find("de"));
		assertTrue(Saved.prefs().getBoolean("bolLang", false));
		assertEquals("Spiel beenden?", exitQuestion());
	}

	@Test
	public void resetAsksAndOnYesClearsTheProgress()
	{
		// Level 150 reached, with level 1 at "30" and level 2 at "20".
		saveProgress(150, 30, 20);
		phone = Phone.start();
		phone.tap(phone.findRegion("setts"));

		phone.tap(phone.findRegion("reset"));
		assertEquals("Reset all progress?", dialogMessage());
		phone.clickDialog("No");
		// "No" leaves the progress untouched.
		assertEquals(150, Saved.counter("soundon"));
		assertEquals("30", Saved.read("level_1", "1"));

		phone.tap(phone.findRegion("reset"));
		phone.clickDialog("Yes");
		// "Yes" sets the level back to 1 and each saved level to "0", and closes the settings
		// column.
		assertEquals(1, Saved.counter("soundon"));
		assertEquals("0", Saved.read("level_1", "1"));
		assertEquals("0", Saved.read("level_2", "2"));
		assertFalse(Saved.prefs().getBoolean("bolbtnsettingsopen", true));
	}

	@Test
	public void backAsksToExitAndYesFinishes()
	{
		phone = Phone.start();
		assertEquals("Exit the game?", exitQuestion());
		phone.clickDialog("No");
		assertNull(phone.dialog());
		phone.waitSeconds(0.5);
		// Half a second after "No", the activity is still not finishing.
		assertFalse(phone.activity().isFinishing());

		assertEquals("Exit the game?", exitQuestion());
		phone.clickDialog("Yes");
		phone.waitFor("the activity to finish", 5, () -> phone.activity().isFinishing());
	}

	@Test
	public void seasonPickerShowsOpenAndLockedSeasonsAndPages()
	{
		saveProgress(600); // on a block boundary
		phone = Phone.start();
		phone.tap(phone.findRegion("play"));
		phone.waitForScreen("LevelScreen", 5);
		settle();

		// opens on the page of season 6, the current one: 5 and 6 open, 7 and 8 locked
		assertEquals(Arrays.asList("currentseason5", "currentseason6", "closedseason", "closedseason"), shownButtons(true));
		// Seasons 7 and 8 are drawn but not reachable: they appear in the locked=true list only.
		assertEquals(Arrays.asList("currentseason5", "currentseason6"), shownButtons(false));
		// Tapping a locked season leaves the screen unchanged.
		phone.tap(shownButton("closedseason")).waitSeconds(1);
		assertEquals("LevelScreen", phone.screenName());

		pageRight();
		// The swipe returns to the first page, which holds seasons 1 to 4.
		assertEquals(Arrays.asList("currentseason1", "currentseason2", "currentseason3", "currentseason4"), shownButtons(false));
		phone.tap(shownButton("currentseason2"));
		phone.waitForScreen("LevelSelectScreen", 5);
		settle();
		// an earlier season opens on its first page
		assertEquals(Arrays.asList("Level101", "Level102", "Level103", "Level104", "Level105", "Level106", "Level107",
			"Level108", "Level109"), shownLevels(true));
	}

	@Test
	public void levelPickerShowsProgressAndStarsPagesAndOpensALevel()
	{
		// 104 entries save levels 1 to 104. Indices 100, 101 and 102 are levels 101, 102 and 103,
		// given 30, 20 and 10; level 104 keeps 0.
		int[] stars = new int[104];
		stars[100] = 30;
		stars[101] = 20;
		stars[102] = 10;
		saveProgress(105, stars);
		phone = Phone.start();
		phone.tap(phone.findRegion("play"));
		phone.waitForScreen("LevelScreen", 5);
		settle();
		phone.tap(shownButton("currentseason2"));
		phone.waitForScreen("LevelSelectScreen", 5);
		settle();

		// 101-104 solved, 105 the next to play, 106-109 locked
		assertEquals(Arrays.asList("Level101", "Level102", "Level103", "Level104", "Level105"), shownLevels(false));
		// Each star value shows that many images: 30 gives three, 20 two, 10 one, and 0 none.
		assertEquals(Arrays.asList("ministar10", "ministar20", "ministar30"), starsOf("Level101"));
		assertEquals(Arrays.asList("ministar10", "ministar20"), starsOf("Level102"));
		assertEquals(Arrays.asList("ministar10"), starsOf("Level103"));
		assertEquals(Arrays.asList(), starsOf("Level104"));
		phone.tap(named("Level106")).waitSeconds(1);
		assertEquals("LevelSelectScreen", phone.screenName());

		// A leftward drag reaches a later page. There, all nine cells are past Level110 and none
		// can be tapped.
		phone.drag(700, 860, 300, 860);
		settle();
		List<String> later = shownLevels(true);
		assertEquals(9, later.size());
		// A string compare is enough, because every name has the same "Level1xx" form.
		assertTrue(later.toString(), later.get(0).compareTo("Level110") >= 0);
		assertEquals(Arrays.asList(), shownLevels(false));
		pageRight();
		assertEquals("Level101", shownLevels(true).get(0));

		phone.tap(named("Level103"));
		phone.waitForScreen("PuzzleScreen", 5);
		phone.waitFor("the title of level 103", 5, () -> phone.find("Level 103") != null);
	}

	// ---- helpers

	/** Saves the progress as the game does: the level to play next and the stars (0-30) of levels 1, 2, ... */
	private static void saveProgress(int unlocked, int... stars)
	{
		Saved.saveCounter("soundon", unlocked);
		// stars[level - 1] belongs to level; for example, stars[100] is saved under "level_101".
		for (int level = 1; level <= stars.length; level++)
		{
			Saved.save("level_" + level, "" + stars[level - 1], "" + level);
		}
	}

	private static boolean musicPlays()
	{
		// The null check comes first, since no music may be loaded yet.
		return AudioManager.INSTANCE.currentMusic != null && AudioManager.INSTANCE.currentMusic.isPlaying();
	}

	private void assertSound(boolean sound, boolean music)
	{
		// Each default is the opposite of the expected value, so a missing key fails.
		assertEquals(sound, Saved.prefs().getBoolean("bolSound", !sound));
		assertEquals(music, Saved.prefs().getBoolean("bolMusic", !music));
	}

	private String dialogMessage()
	{
		phone.waitFor("a dialog", 5, () -> phone.dialog() != null);
		return Shadows.shadowOf((android.app.AlertDialog)phone.dialog()).getMessage().toString();
	}

	private String exitQuestion()
	{
		phone.back();
		return dialogMessage();
	}

	/** Waits until the paged list has stopped and snapped. */
	private void settle()
	{
		// The short wait lets a drag's fling begin before the panes are checked.
		phone.waitSeconds(0.3);
		phone.waitFor("the pages to settle", 5, () -> {
			for (Actor actor : all())
			{
				if (actor instanceof ScrollPane)
				{
					ScrollPane pane = (ScrollPane)actor;
					// A pane is settled only when its shown scroll equals its target scroll, i.e.
					// the snap has finished.
					if (pane.isFlinging() || pane.isPanning() || pane.getVisualScrollX() != pane.getScrollX())
					{
						return false;
					}
				}
			}
			return true;
		});
		// A few more frames run after the panes stop, before callers read positions.
		phone.frames(3);
	}

	/** A big swipe to the right: back to the first page. */
	private void pageRight()
	{
		// Drags from x 100 to x 1000 across the picker.
		phone.drag(100, 860, 1000, 860);
		settle();
	}

	private List<Actor> all()
	{
		List<Actor> actors = new ArrayList<>();
		for (Stage stage : phone.stages())
		{
			collect(stage.getRoot(), actors);
		}
		return actors;
	}

	private static void collect(Actor actor, List<Actor> actors)
	{
		// An invisible actor hides its whole subtree, so its children are never collected.
		if (actor.isVisible())
		{
			actors.add(actor);
			if (actor instanceof Group)
			{
				for (Actor child : ((Group)actor).getChildren())
				{
					collect(child, actors);
				}
			}
		}
	}

	/** The buttons on the screen, in drawing order; all of them or only those a tap reaches. */
	private List<Button> shown(boolean locked)
	{
		return phone.inspect(() -> {
			List<Button> buttons = new ArrayList<>();
			for (Actor actor : all())
			{
				// locked=true keeps every on-screen button; locked=false also requires that a tap
				// can reach the button.
				if (actor instanceof Button && onScreen(actor) && (locked || reachable(actor)))
				{
					buttons.add((Button)actor);
				}
			}
			return buttons;
		});
	}

	/** Whether the actor's centre is on the screen, i.e. it stands on the page shown. */
	private static boolean onScreen(Actor actor)
	{
		// Only x is tested, since the pages lie side by side. A cell one page to the right has a
		// centre beyond the screen width and is dropped.
		float x = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)).x;
		return x > 0 && x < Gdx.graphics.getWidth();
	}

	private static boolean reachable(Actor actor)
	{
		// Walks up to the root; any ancestor that is touch-disabled blocks the actor.
		for (Actor a = actor; a != null; a = a.getParent())
		{
			if (a.getTouchable() == Touchable.disabled)
			{
				return false;
			}
		}
		return true;
	}

	private List<String> shownButtons(boolean locked)
	{
		List<String> regions = new ArrayList<>();
		for (Button button : shown(locked))
		{
			regions.add(Phone.region(button));
		}
		return regions;
	}

	private List<String> shownLevels(boolean locked)
	{
		List<String> names = new ArrayList<>();
		for (Button button : shown(locked))
		{
			if (button.getName() != null && button.getName().startsWith("Level"))
			{
				names.add(button.getName());
			}
		}
		// Sorting by name makes the lists independent of drawing order, e.g. "Level101" comes
		// before "Level110".
		names.sort(null);
		return names;
	}

	private Button shownButton(String region)
	{
		for (Button button : shown(true))
		{
			if (region.equals(Phone.region(button)))
			{
				return button;
			}
		}
		// The message includes phone.show() so a failure shows what was on screen.
		throw new AssertionError("no " + region + " shown\n" + phone.show());
	}

	private Actor named(String name)
	{
		return phone.inspect(() -> {
			for (Actor actor : all())
			{
				if (name.equals(actor.getName()))
				{
					return actor;
				}
			}
			throw new AssertionError("nothing named " + name);
		});
	}

	/** The small star images a level cell shows. */
	private List<String> starsOf(String level)
	{
		return phone.inspect(() -> {
			List<Actor> inside = new ArrayList<>();
			// collect adds the cell itself and its visible descendants.
			collect(named(level), inside);
			// The TreeSet sorts the region names and counts each one once.
			TreeSet<String> stars = new TreeSet<>();
			for (Actor actor : inside)
			{
				String region = Phone.region(actor);
				if (region != null && region.startsWith("ministar"))
				{
					stars.add(region);
				}
			}
			return new ArrayList<>(stars);
		});
	}
}
