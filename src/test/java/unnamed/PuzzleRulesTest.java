package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Levels of each kind built from PuzzleLevels the way PuzzleScreen.setUpLevel builds them, played
 * with taps and drags through a Stage, and read back through the boards' own checks (the values
 * PuzzleScreen.render compares). libGDX runs here without a device: Gdx.app, graphics, gl and input
 * are proxies that answer defaults, and sound and vibration are off.
 */
public class PuzzleRulesTest
{
	private static final int SCREEN = 10000;
	private static Stage stage;
	private MainGame game;
	private PuzzleLevels levels = new PuzzleLevels();
	private DigitBoard left, op, right, result;
	private EquationRow leftRow, opRow, rightRow, resultRow;

	private static Object proxy(Class<?> type)
	{
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
			Class<?> r = method.getReturnType();
			if (method.getName().equals("getPreferences"))
			{
				return proxy(Preferences.class);
			}
			if (type == Preferences.class && method.getName().startsWith("get") && args != null && args.length == 2)
			{
				return args[1];
			}
			if (r.isInstance(self))
			{
				return self;
			}
			if (r == String.class)
			{
				return "";
			}
			if (r == boolean.class)
			{
				return false;
			}
			if (r == int.class)
			{
				return method.getName().matches("get(BackBuffer)?(Width|Height)") ? SCREEN : 0;
			}
			if (r == float.class)
			{
				return 1f;
			}
			if (r == long.class)
			{
				return 0L;
			}
			return null;
		});
	}

	@BeforeClass
	public static void setUpGdx()
	{
		GdxNativesLoader.load();
		Gdx.app = (Application) proxy(Application.class);
		Gdx.graphics = (Graphics) proxy(Graphics.class);
		Gdx.gl = Gdx.gl20 = (GL20) proxy(GL20.class);
		Gdx.input = (Input) proxy(Input.class);
		Settings.instance.soundEnabled = false;
		Settings.instance.vibraEnabled = false;
		GameAssets.instance.soundEffects = new SoundEffects(new AssetManager()
		{
			@Override
			public synchronized <T> T get(String fileName, Class<T> type)
			{
				return null;
			}
		});
		stage = new Stage(new ScreenViewport(), (Batch) proxy(Batch.class));
	}

	@Before
	public void newGame()
	{
		stage.clear();
		game = new MainGame(null);
		game.profile = Settings.instance;
		game.puzzleLevels = levels;
	}

	/** The level's rule and steps into the game, as setUpLevel does. */
	private String[] start(int level)
	{
		game.level = level;
		game.pendingMessage = levels.getSolution(level);
		game.stepLimit = levels.getStepCount(level);
		return levels.getPuzzleParts(level);
	}

	private void place(Group... groups)
	{
		for (int i = 0; i < groups.length; i++)
		{
			groups[i].setPosition(1500 + 1500 * i, 5000);
			stage.addActor(groups[i]);
		}
		settle();
	}

	/** Runs the actions (pops, turns) to their end, as frames would. */
	private void settle()
	{
		for (int i = 0; i < 100; i++)
		{
			stage.act(0.5f);
		}
	}

	private Vector2 screenPoint(Actor actor)
	{
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		return stage.stageToScreenCoordinates(point);
	}

	private void tap(Actor actor)
	{
		Vector2 p = screenPoint(actor);
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		stage.touchUp((int) p.x, (int) p.y, 0, 0);
		settle();
	}

	private void drag(Actor actor)
	{
		Vector2 p = screenPoint(actor);
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		stage.touchDragged((int) p.x + 60, (int) p.y + 60, 0);
		stage.touchUp((int) p.x + 60, (int) p.y + 60, 0, 0);
		settle();
	}

	/** The stick of a digit board at digit index (0 = left) and segment id. */
	private StatusBanner stick(DigitBoard board, int digit, int segment)
	{
		return board.buttons.get(digit * 7 + java.util.Arrays.asList(8, 4, 5, 6, 1, 2, 3).indexOf(segment));
	}

	private void equation(int level)
	{
		String[] puzzle = start(level);
		String[] solution = levels.getSolutionParts(level);
		int target = Integer.parseInt(puzzle[4]);
		int negative = 0;
		if (target < 9 && solution[4].equals("-"))
		{
			negative = 1;
		}
		if (solution.length > 5 && target < 9 && solution[5].equals("-"))
		{
			negative = 99;
		}
		left = new DigitBoard(game, Integer.parseInt(puzzle[0]), 0);
		op = new DigitBoard(game, puzzle[1]);
		right = new DigitBoard(game, Integer.parseInt(puzzle[2]), 0);
		result = new DigitBoard(game, target, negative);
		place(left.getGroup(), op.getGroup(), right.getGroup(), result.getGroup());
	}

	private void roman(int level)
	{
		String[] puzzle = start(level);
		String[] solution = levels.getSolutionParts(level);
		int[] value = new int[5];
		int[] wide = new int[5];
		boolean[] twin = new boolean[5];
		for (int i = 0; i < 5; i += 2)
		{
			value[i] = Integer.parseInt(puzzle[i]);
			int goal = Integer.parseInt(solution[i]);
			wide[i] = value[i] > 8 || goal > 8 ? 1 : 0;
			twin[i] = value[i] == 1 && (goal == 4 || goal == 9);
		}
		leftRow = new EquationRow(game, value[0], wide[0], twin[0]);
		opRow = new EquationRow(game, puzzle[1]);
		rightRow = new EquationRow(game, value[2], wide[2], twin[2]);
		resultRow = new EquationRow(game, value[4], wide[4], twin[4]);
		place(leftRow.getBoardGroup(), opRow.getBoardGroup(), rightRow.getBoardGroup(), resultRow.getBoardGroup());
	}

	private PuzzleBoard grid(int level, int variant)
	{
		PuzzleBoard board = new PuzzleBoard(variant, game, start(level), levels.getSolutionParts(level));
		game.shapesFound = board.countFromInitial(variant);
		place(board.getCellGroup());
		return board;
	}

	private Tile tile(PuzzleBoard board, int row, int slot)
	{
		for (Tile tile : board.cells)
		{
			if (tile.index == row && tile.slots == slot)
			{
				return tile;
			}
		}
		throw new AssertionError("no tile " + row + "/" + slot);
	}

	/** The move counters of rule M, as PuzzleScreen.render sums them after each change. */
	private void count()
	{
		game.hintCount = left.tensCount + op.tensCount + right.tensCount + result.tensCount;
		game.moveCount = left.unitsCount + op.unitsCount + right.unitsCount + result.unitsCount;
	}

	private void assertEquation(int a, String sign, int b, int c)
	{
		assertEquals(a, left.result);
		assertEquals(sign, op.operator);
		assertEquals(b, right.result);
		assertEquals(c, result.result);
	}

	@Test
	public void refusedTaps()
	{
		equation(1); // 7+2=3, R 1
		tap(stick(left, 0, 4)); // an empty slot: refused in R
		assertEquation(7, "+", 2, 3);
		assertEquals(0, left.digitSum);

		newGame();
		equation(3); // 3-3=1, M 1
		tap(stick(right, 0, 1)); // nothing taken yet: a match cannot be placed
		assertEquation(3, "-", 3, 1);
		assertEquals(0, right.unitsCount);
	}

	@Test
	public void operatorTapAndTurn()
	{
		equation(9); // 6+2=4, R 1: take the upright of the +
		tap(op.buttons.get(1));
		assertEquation(6, "-", 2, 4);
		assertEquals(1, op.digitSum);

		newGame();
		equation(201); // 9/5=4, M 1: turn / into -
		drag(op.buttons.get(1));
		assertEquation(9, "-", 5, 4);
		assertEquals(1, op.target);
		assertTrue(game.adsShown);
		assertEquals(2, game.tickCount);
		drag(op.buttons.get(0)); // turning back takes the step back
		assertEquals("/", op.operator);
		assertEquals(0, op.target);

		newGame();
		equation(905); // 7x9=0, R 5: x to +, + to -, and 9 to 7
		drag(op.buttons.get(0));
		tap(op.buttons.get(1));
		tap(stick(right, 0, 4));
		tap(stick(right, 0, 5));
		tap(stick(right, 0, 2));
		assertEquation(7, "-", 7, 0);
		assertEquals(5, op.digitSum + right.digitSum);
	}

	@Test
	public void lastLevelReadsItsOwnPatterns()
	{
		equation(1000); // 8-4=4-: in both 4s the lower right goes to the lower left
		tap(stick(right, 0, 3));
		count();
		tap(stick(right, 0, 1));
		count();
		tap(stick(result, 0, 3));
		count();
		tap(stick(result, 0, 1));
		assertEquals(-44, right.result);
		assertEquals(-444, result.result);
		assertTrue(left.result == 8 || left.result == -88);
	}

	@Test
	public void romanNumeralAdded()
	{
		roman(6); // 1+1=1, A 1: a second I in the result, right of the one in slot 2
		tap(resultRow.cells.get(4));
		assertEquals(2, resultRow.result);
		assertEquals(1, resultRow.totalSteps);
	}

	@Test
	public void squareClosedByAddedMatches()
	{
		PuzzleBoard board = grid(8, 1); // A 2: close the top right square
		tap(tile(board, 0, 3));
		assertEquals(1, game.tickCount);
		assertNotEquals(1, board.checkSolved(1));
		tap(tile(board, 1, 2));
		assertEquals(1, board.checkSolved(1));
		assertEquals(2, board.sumCellA());
	}
}
