package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import phone.Phone;
import unnamed.BoardPanel;
import unnamed.DigitBoard;
import unnamed.EquationRow;
import unnamed.MarkerActor;
import unnamed.PuzzleBoard;
import unnamed.StatusBanner;
import unnamed.Tile;
import unnamed.ToggleImage;
import unnamed.XorCipher;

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

	private static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("matches1.prefs", Context.MODE_PRIVATE);
	}

	/** A saved value, decoded as Settings reads it. */
	private static String saved(String key, String cipherKey) throws Exception
	{
		String value = prefs().getString(key, null);
		return value == null ? null : XorCipher.decode(value, cipherKey);
	}

	/** The reached level, as Settings stores it ("soundon", 5555 added). */
	private static int reached() throws Exception
	{
		return Integer.parseInt(saved("soundon", "23")) - 5555;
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
	private void play(int level) throws Exception
	{
		prefs().edit().putString("soundon", XorCipher.encode("" + (level + 5555), "23")).commit();
		phone = Phone.start();
		phone.tap((Actor)screenField("playImage")).waitForScreen("LevelScreen", 5).waitSeconds(0.5);
		phone.tap((Actor)screenField("selectedActor")).waitForScreen("LevelSelectScreen", 5);
		String label = "" + level;
		// the picker opens on the page of the reached level; swipe to it where it stops beside it
		for (int i = 0; i < 20; i++)
		{
			float x = cellX(label);
			phone.waitSeconds(0.3);
			if (x == cellX(label))
			{
				if (x > 100 && x < 980)
				{
					break;
				}
				phone.drag(540, 1000, 540 + Math.max(-700, Math.min(700, 540 - x)), 1000);
			}
		}
		phone.tap(label).waitForScreen("PuzzleScreen", 5);
		Actor face = screenField("faceImage");
		Actor shutter = screenField("mainImage");
		phone.waitFor("the panel", 5, () -> !face.hasActions() && !shutter.hasActions());
		phone.tap(face).waitFor("the panel to close", 5, () -> !face.hasActions() && !shutter.hasActions());
	}

	private float cellX(String label)
	{
		Actor cell = phone.find(label);
		return cell == null ? -9999 : phone.inspect(() -> Phone.centre(cell)).x;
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

	/** Waits for the result panel of a win and tells whether it shows three stars. */
	private boolean threeStars()
	{
		BoardPanel panel = screenField("boardPanel");
		phone.waitFor("the result panel", 10, () -> panel.isVisible() && panel.rightAlt2.isVisible());
		return panel.leftAlt.isVisible() && panel.middleAlt2.isVisible();
	}

	private boolean won()
	{
		BoardPanel panel = screenField("boardPanel");
		return phone.inspect(panel::isVisible);
	}

	private String shown(String label)
	{
		return Phone.text((Actor)screenField(label));
	}

	@Test
	public void removeMatchWinsSavesStarsAndNextLevelAddsMatch() throws Exception
	{
		play(1);
		// 7+2=3: the top stick of the 7 taken gives 1+2=3
		phone.tap(stick("leftDigits", 0, 8));
		assertTrue(threeStars());
		assertEquals("30", saved("level_1", "1"));
		assertEquals(2, reached());
		phone.tap((Actor)screenField("faceImage"));
		phone.waitFor("level 2", 5, () -> phone.find("Level 2") != null);
		Actor face = screenField("faceImage");
		phone.waitFor("the panel", 5, () -> !face.hasActions());
		phone.tap(face).waitSeconds(1.5);
		// 1+2=9: a top stick added over the 1 gives 7+2=9
		phone.tap(stick("leftDigits", 0, 8));
		assertTrue(threeStars());
		assertEquals("30", saved("level_2", "2"));
		assertEquals(3, reached());
	}

	@Test
	public void moveMatchWinsOnlyWithTheRightMoveInTheAllowedMoves() throws Exception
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
		assertTrue(threeStars());
		assertEquals("30", saved("level_3", "3"));
		assertEquals(4, reached());
	}

	@Test
	public void scratch() throws Exception
	{
		play(Integer.getInteger("lvl", 12));
		phone.print();
		Object o = screenField(System.getProperty("board", "resultRow"));
		if (o instanceof EquationRow)
		{
			for (MarkerActor m : ((EquationRow)o).cells)
			{
				System.out.println("marker kind " + field(m, "kind") + " at " + phone.inspect(() -> Phone.centre(m)));
			}
		}
		if (o instanceof PuzzleBoard)
		{
			for (Tile t : ((PuzzleBoard)o).cells)
			{
				System.out.println("tile " + t.index + "," + t.slots + " state " + field(t, "state") + " at " + phone.inspect(() -> Phone.centre(t)));
			}
		}
	}
}
