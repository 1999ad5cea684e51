package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import phone.Phone;
import unnamed.BoardPanel;
import unnamed.DigitBoard;
import unnamed.EquationRow;
import unnamed.PuzzleBoard;
import unnamed.StatusBanner;
import unnamed.Tile;
import unnamed.ToggleImage;

/**
 * Levels played as a player plays them: the level opened from the level picker, the panel closed with
 * the face, matches tapped or dragged on the board, the result read from the screen and from the
 * saved preferences "matches1.prefs".
 */
@RunWith(RobolectricTestRunner.class)
public class LevelJobsTest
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

	private <T> T field(Object owner, String name)
	{
		return phone.inspect(() -> ReflectionHelpers.getField(owner, name));
	}

	private <T> T screenField(String name)
	{
		return field(phone.screen(), name);
	}

	/**
	 * Starts the game with the progress reached up to the level, opens it through main menu, season
	 * picker and level picker, and closes the level's panel with the face.
	 */
	private void play(int level)
	{
		open(level);
		Actor face = screenField("faceImage");
		phone.tap(face).waitFor("the panel to close", 5, () -> !(boolean)screenField("panelOpen") && idle());
	}

	/** Opens the level as play does and waits with its panel open. */
	private void open(int level)
	{
		Saved.saveCounter("soundon", level);
		phone = Phone.start();
		phone.waitFor("the menu to fade in", 5, this::shown);
		phone.tap((Actor)screenField("playImage")).waitForScreen("LevelScreen", 5).waitFor("the seasons", 5, this::shown);
		phone.tap((Actor)screenField("selectedActor")).waitForScreen("LevelSelectScreen", 5);
		String label = "" + level;
		// the picker opens near the page of the reached level; swipe to the level where it stops beside it
		ScrollPane pages = screenField("levelScroll");
		for (int i = 0; i < 15; i++)
		{
			phone.waitSeconds(0.2).waitFor("the pages to stop", 5, () -> !pages.isFlinging() && !pages.isPanning()
				&& !pages.isDragging() && pages.getVisualScrollX() == pages.getScrollX()).frames(3);
			float x = cellX(label);
			if (x > 60 && x < 1020)
			{
				break;
			}
			slide(Math.max(-600, Math.min(600, 540 - x)));
		}
		phone.tap(label).waitForScreen("PuzzleScreen", 5).waitSeconds(0.5);
		phone.waitFor("the panel", 5, this::idle);
	}

	/** The screen has faded in. */
	private boolean shown()
	{
		return phone.stages().get(0).getRoot().getActions().size == 0;
	}

	/** The panel's moving parts have come to rest. */
	private boolean idle()
	{
		for (String name : new String[] {"faceImage", "mainImage", "rotorImage", "spinImage", "answerImage", "topTable"})
		{
			if (((Actor)ReflectionHelpers.getField(phone.screen(), name)).hasActions())
			{
				return false;
			}
		}
		return true;
	}

	private static final float OFF = -99999;

	/** Where the level's cell stands on the screen (its centre's x), shown or not. */
	private float cellX(String label)
	{
		return phone.inspect(() -> {
			Actor cell = phone.stages().get(0).getRoot().findActor("Level" + label);
			return cell == null ? OFF : Phone.centre(cell).x;
		});
	}

	/** A finger moved slowly across the picker and held before it lifts, so that the pages do not fling. */
	private void slide(float by)
	{
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i <= 10; i++)
		{
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 540 + by * i / 10, 1000, 0);
			phone.activity().dispatchTouchEvent(event);
			event.recycle();
			phone.frames(2);
		}
		phone.waitSeconds(2.5);
		MotionEvent up = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 540 + by, 1000, 0);
		phone.activity().dispatchTouchEvent(up);
		up.recycle();
		phone.frames(2);
	}

	/** The stick of a digit board (segment ids of DigitBoard: 8 top, 4/6 upper, 5 middle, 1/3 lower, 2 bottom). */
	private StatusBanner stick(String board, int digit, int segment)
	{
		DigitBoard digits = screenField(board);
		int seen = 0;
		for (StatusBanner button : digits.buttons)
		{
			if ((int)field(button, "layout") == segment && seen++ == digit)
			{
				return button;
			}
		}
		throw new AssertionError("no segment " + segment + " in digit " + digit + " of " + board);
	}

	private Tile tile(int row, int position)
	{
		PuzzleBoard board = screenField("puzzleBoard");
		for (Tile tile : board.cells)
		{
			if (tile.index == row && tile.slots == position)
			{
				return tile;
			}
		}
		throw new AssertionError("no stick " + position + " in row " + row);
	}

	/** Waits for the result panel of a win and names the stars it shows. */
	private String stars()
	{
		BoardPanel panel = screenField("boardPanel");
		phone.waitFor("the result panel", 10, panel::isVisible);
		return phone.inspect(() -> (panel.leftAlt.isVisible() ? "*" : "") + (panel.middleAlt.isVisible() ? "." : "")
			+ (panel.middleAlt2.isVisible() ? "*" : "") + (panel.rightAlt.isVisible() ? "." : "")
			+ (panel.rightAlt2.isVisible() ? "*" : ""));
	}

	private boolean won()
	{
		BoardPanel panel = screenField("boardPanel");
		return phone.inspect(panel::isVisible);
	}

	/** A finger put on the actor and moved across it. */
	private void dragAcross(Actor actor)
	{
		Vector2 c = phone.inspect(() -> Phone.centre(actor));
		phone.drag(c.x, c.y, c.x + 150, c.y + 20);
	}

	private String shown(String label)
	{
		return Phone.text((Actor)screenField(label));
	}

	@Test
	public void removeMatchWinsSavesStarsAndNextLevelAddsMatch()
	{
		play(1);
		// 7+2=3: the top stick of the 7 taken gives 1+2=3
		phone.tap(stick("leftDigits", 0, 8));
		assertEquals("***", stars());
		assertEquals("30", Saved.read("level_1", "1"));
		assertEquals(2, Saved.counter("soundon"));
		phone.waitFor("the panel", 5, this::idle).tap((Actor)screenField("faceImage"));
		phone.waitFor("level 2", 5, () -> phone.find("Level 2") != null).waitSeconds(0.5).waitFor("the panel", 5, this::idle);
		phone.tap((Actor)screenField("faceImage")).waitFor("the panel to close", 5, () -> !(boolean)screenField("panelOpen") && idle());
		// 1+2=9: a top stick added over the 1 gives 7+2=9
		phone.tap(stick("leftDigits", 0, 8));
		assertEquals("***", stars());
		assertEquals("30", Saved.read("level_2", "2"));
		assertEquals(3, Saved.counter("soundon"));
	}

	@Test
	public void moveMatchWinsOnlyWithTheRightMoveInTheAllowedMoves()
	{
		play(3);
		// 3-3=1: the lower-right stick of the second 3 taken; a second one may not be taken
		phone.tap(stick("rightDigits", 0, 3));
		phone.tap(stick("rightDigits", 0, 2));
		assertEquals(1, stick("rightDigits", 0, 2).type);
		// put down at the upper left it makes no digit; picked up again and put at the lower left: 3-2=1
		phone.tap(stick("rightDigits", 0, 4)).waitSeconds(1);
		assertFalse(won());
		phone.tap(stick("rightDigits", 0, 4));
		phone.tap(stick("rightDigits", 0, 1));
		// four taps for one move: two stars
		assertEquals("**", stars());
		assertEquals("23", Saved.read("level_3", "3"));
		assertEquals(4, Saved.counter("soundon"));
	}

	@Test
	public void romanNumeralLevelWins()
	{
		play(12);
		// 1+4=6: the I after the V of VI taken gives 1+4=5
		EquationRow result = screenField("resultRow");
		phone.tap(result.cells.get(3));
		assertEquals("***", stars());
		assertEquals("30", Saved.read("level_12", "12"));
	}

	@Test
	public void squareGridLevelWins()
	{
		play(14);
		// the 2x2 grid (5 squares): the top edge of the right column and its upper right edge
		// taken leave 3 squares
		phone.tap(tile(0, 2));
		assertFalse(won());
		phone.tap(tile(0, 5));
		assertEquals("***", stars());
		assertEquals("30", Saved.read("level_14", "14"));
	}

	@Test
	public void triangleGridLevelWins()
	{
		play(4);
		// a triangle with sides of two sticks: the horizontal across its middle makes a small one
		phone.tap(tile(1, 5));
		assertEquals("***", stars());
		assertEquals("30", Saved.read("level_4", "4"));
	}

	@Test
	public void operatorTurnedByADragWins()
	{
		play(201);
		// 9/5=4: a drag across the "/" turns it into "-"
		dragAcross(((DigitBoard)screenField("opDigits")).buttons.get(0));
		assertEquals("***", stars());
		assertEquals("-", ((DigitBoard)screenField("opDigits")).operator);
		assertEquals("30", Saved.read("level_201", "201"));
	}

	@Test
	public void romanOperatorTurnedByADragWins()
	{
		play(364);
		// 11/10=1: a drag across the "/" turns it into "-"
		EquationRow op = screenField("opRow");
		dragAcross(op.cells.get(0));
		assertEquals("***", stars());
		assertEquals("-", op.symbol);
		assertEquals("30", Saved.read("level_364", "364"));
	}

	@Test
	public void rotorRestartsTheLevel()
	{
		play(1);
		// 7+2=3: a wrong stick taken (the top of the 3), then the panel reopened and the rotor tapped
		phone.tap(stick("resultDigits", 0, 8));
		assertEquals("1", shown("valueLabel"));
		phone.tap((Actor)screenField("bottomImage")).waitFor("the panel", 5, () -> (boolean)screenField("panelOpen") && idle());
		Object before = screenField("resultDigits");
		phone.tap((Actor)screenField("rotorImage")).waitFor("the level to restart", 5, () -> screenField("resultDigits") != before);
		assertEquals(1, stick("resultDigits", 0, 8).type);
		assertEquals("0", shown("valueLabel"));
		assertFalse(won());
	}

	@Test
	public void backLeavesForTheLevelPicker()
	{
		open(1);
		phone.tap((Actor)screenField("spinImage")).waitForScreen("LevelSelectScreen", 5);
	}

	@Test
	public void invertTurnsTheBackgroundColours()
	{
		open(1);
		ToggleImage background = screenField("background");
		Color before = new Color(background.tint);
		phone.tap((Actor)screenField("leftIcon"));
		Color after = background.tint;
		assertEquals(1 - before.r, after.r, 0.001f);
		assertEquals(1 - before.g, after.g, 0.001f);
		assertEquals(1 - before.b, after.b, 0.001f);
		assertNotEquals(before, after);
	}
}
