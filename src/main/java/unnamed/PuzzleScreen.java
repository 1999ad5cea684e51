/*
 * Runs one puzzle level on a libGDX stage: equation levels built from DigitBoard ("N") or
 * EquationRow ("L") widgets, shape-counting levels on a PuzzleBoard ("S" in mode 1, "T" in mode
 * 3), and timed bonus levels ("B"), chosen whenever LevelGrid reports a free slot for the level
 * index. setUpLevel clears and rebuilds the whole stage for a level index, so the constructor, a
 * restart and an advance within a hundred all go through it. render draws the stage and, whenever
 * game.tickCount is positive, recounts moves from the widgets, tests the equation or shape goal
 * and animates the star tokens; on a win it stores a star rating and moves to the next index.
 * showOverlay slides the control panel in or out and builds the won or lost result panel, while
 * screenState tells render when to rebuild the level or leave the screen. Progress is shared
 * through fields of game such as level, stepsMade, stepLimit and pendingMessage, and through the
 * coins in game.profile.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Keeps every widget of the current level in fields so setUpLevel can replace them in place; the
 * listener, runnable and task objects that need the screen are built with a reference to this
 * instance.
 */
public final class PuzzleScreen extends BaseScreen {

	/**
	 * Identifiers handed to the game's achievement and leaderboard calls in render and
	 * showOverlay.
	 */
	private static final String ACHIEVEMENT_FINAL_LEVEL = "ACHIEVEMENT_ID_PLACEHOLDER";
	private static final String LEADERBOARD_STARS = "LEADERBOARD_ID_PLACEHOLDER";
	private static final String ACHIEVEMENT_LEVEL_DONE = "ACHIEVEMENT_ID_PLACEHOLDER_2";

	/**
	 * Gate for render: dispose sets it false, so no frame is drawn or evaluated after the screen
	 * is released.
	 */
	private boolean running = true;
	public Stage stage;
	Image mainImage;
	Label coinsLabel;
	Table topTable;
	private Stack coinsStack;
	private Table statsTable;
	ToggleImage background;
	private BonusBoard bonusBoard;
	EquationRow leftRow;
	DigitBoard leftDigits;
	private Image topImage;
	private Image nextImage;
	private Image rightIcon;
	PuzzleBoard puzzleBoard;
	FlashImage flashImage;
	private PuzzleLevels levels;
	private BoardPanel boardPanel;
	private Label ruleLabel;
	private Label valueLabel;
	private Label progressLabel;
	private Label topLabel;
	private Label counterLabel;
	private Label slashLabel;
	/**
	 * Wide flag for the left number row of an "L" level; it is set to 1 when the starting or
	 * solution value at that position is above 8, and then passed to EquationRow.
	 */
	private int leftWide;
	Image answerImage;
	private SpriteBatch spriteBatch;
	private OrthographicCamera camera;
	private int resultWide;
	private Table boardTable;
	private Label titleLabel;
	private Image faceImage;
	private Image spinImage;
	private Image rotorImage;
	private Table infoTable;
	Image bottomImage;
	private Table bottomTable;
	Image continueImage;
	private Table startTable;
	private Image leftIcon;
	Image burstImage;
	private SharePanel sharePanel;
	private Table shareTable;
	private Group scoreGroup;
	/**
	 * Set when the solution is revealed or a rewarded video returns; cleared on each setUpLevel.
	 */
	boolean answerPending;
	/**
	 * 0 while the level is unsolved; set to the next index after a normal win, or to game.level
	 * for a bonus level, and read on LEAVING to choose the next screen.
	 */
	int currentLevel;
	private boolean showPanel;
	private boolean rightDouble;
	private boolean leftDouble;
	/**
	 * rotation, panelHeight, stageY, topY, offscreenY, yTop and labelY are reset by every
	 * showOverlay call and negated together when the panel closes, so one set of tweens serves
	 * both directions.
	 */
	private float rotation;
	private String countText;
	private String totalText;
	private float panelHeight;
	private float stageY;
	private float topY;
	private float delay;
	private String shareText;
	private boolean panelOpen;
	private int rightWide;
	EquationRow rightRow;
	EquationRow opRow;
	EquationRow equalsRow;
	EquationRow resultRow;
	private boolean middleDouble;
	DigitBoard opDigits;
	DigitBoard rightDigits;
	DigitBoard equalsDigits;
	DigitBoard resultDigits;
	private boolean panelReopen;
	private float offscreenY;
	private float yTop;
	private float labelY;
	private float labelBaseY;
	private int operand1;
	private int operand2;
	private int target;
	/**
	 * Flag for the result DigitBoard of an "N" level: 0 normally, 1 when solution token 4 is "-",
	 * 99 when solution token 5 is "-".
	 */
	private int negative;
	private float labelScale;
	private String rule;
	private String[] puzzleData;
	private String operandText;
	private String operatorText;
	private String headerText;
	private String ruleName;
	private float spinAmount;
	private float spinDuration;
	private int flipIndex;
	private String extraText;
	private String[] tokensData;
	private boolean flipped;
	AssetManager assetsMain;
	AssetManager assetsSecond;
	AssetManager assetsThird;
	AssetManager assetsFourth;
	private boolean volumeFaded;
	ViewUtils utils = new ViewUtils();
	String levelType;
	private float volume;
	/**
	 * Accumulates frame time for the bonus countdown; each time it reaches one second the counter
	 * drops by one and this restarts at 0.
	 */
	private float animTimer;
	/**
	 * Seconds left on a bonus level; -1 on every other level.
	 */
	private int timeLeft;
	private int bonusTotal;
	private boolean bonusStarted;
	boolean bonusOver;
	/**
	 * How many more hint toasts a bonus level may show; -1 turns the hint toasts off.
	 */
	private int remaining;
	public int screenState;
	private int levelIndex;
	/**
	 * Value of timeLeft at which the next hint toast appears; it moves 5 seconds further each time
	 * a toast fires.
	 */
	private int warnAt;
	/**
	 * A third of the starting bonus time; the countdown label turns maroon once timeLeft is at
	 * most one above it.
	 */
	private int warnThreshold;
	String[] levelParams;
	private String colorHex;
	/**
	 * Set when the level index was clamped to 1000; it enables the final-level achievement and the
	 * extra effects.
	 */
	private boolean maxReached = false;
	int tapCount = 0;
	private int levelGridIndex;
	private int stepCount;
	private Color baseColor;
	private Color secondaryColor;
	private int textSize;
	private ThemePalette palette = new ThemePalette();
	private String[] solutionData;
	private String starsString;
	/**
	 * One token per allowed step (game.stepLimit); render changes their state and animation as
	 * steps are made or undone.
	 */
	private StarToken[] starTokens;
	private float animDelay;
	private Vector2 touchPosition;
	private int savedHints;
	private int savedMoves;
	/**
	 * correct is the goal test of the latest evaluation; scoreMatched says the step counter equals
	 * the level's step count. A normal level is won only when both hold.
	 */
	private boolean correct;
	private boolean scoreMatched;
	/**
	 * lastStars, savedHints and savedMoves hold the counters from before the latest recount, so
	 * render can tell whether a step was added or removed.
	 */
	private int lastStars;
	private int starCount;
	/**
	 * Set when the puzzle board's check returns 2; together with scoreMatched and a full shape
	 * count it starts the hint animation.
	 */
	private boolean answeredFlag;
	private LevelGrid levelGrid;
	private String starsText;
	/**
	 * Created once per screen and reattached on every setUpLevel, because the rebuilt images need
	 * the same handlers.
	 */
	private InputListener stageClickListener = new DisableRenderingTouchListener(this);
	private ActorGestureListener gestureListener = new FlingListener(this);

	/**
	 * Keeps the four asset managers only to pass them on to the next screen, then builds a single
	 * stage over a 1080x1920 ExtendViewport and sets up the requested level.
	 */
	public PuzzleScreen(MainGame g, AssetManager am, AssetManager am2,
                        AssetManager am5, AssetManager am6, int input) {
		super(g);
		assetsMain = am;
		assetsSecond = am2;
		assetsThird = am5;
		assetsFourth = am6;

        spriteBatch = new SpriteBatch();
        camera = new OrthographicCamera();
        // ExtendViewport keeps the aspect ratio by growing the world in one direction, so the
        // stage width and height can exceed 1080 and 1920; the layout code reads them back from
        // the stage instead of assuming these numbers.
        ExtendViewport v = new ExtendViewport(1080, 1920, camera);
		stage = new Stage(v, spriteBatch);
        new Stage(v, spriteBatch);
		setUpLevel(input);

	}

	/** Handles a tap on the face button: leaves the level when it is over, otherwise opens the overlay. */
	void onFaceClicked(int taps) {
		// Operator precedence groups the first three tests: leaving happens when a level was won
		// (currentLevel holds a non-zero index) and topTable has stopped animating, or when the
		// bonus time ran out.
		if (currentLevel != -1 && currentLevel != 0 && !topTable.hasActions() || bonusOver) {
			// Callers passing a positive taps value leave without the menu sound.
			if (taps <= 0) {
				AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.menuSound, 1);
			}
			// A lost bonus level still has currentLevel 0, so it is pointed at the current index
			// for the LEAVING dispatch in render.
			if (levelType.equals("B")) {
				currentLevel = game.level;
			}
			// render acts on LEAVING only after faceImage, animated by slideOutBoard(true), has no
			// actions left.
			screenState = GameMode.LEAVING;
			slideOutBoard(true);
		} else if (!answerImage.hasActions() && !mainImage.hasActions()) {
			AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.menuSound, 1);
			showOverlay(1);
			advanceRound();
		}
	}

	/**
	 * showOverlay(0) runs the reload spin and moves mainImage; RESTARTING is set after that call
	 * because showOverlay writes screenState itself, and render rebuilds the level once mainImage
	 * stops moving.
	 */
	void restartLevel() {
		showOverlay(0);
		screenState = GameMode.RESTARTING;
	}

	/**
	 * Builds the level for index input from scratch: resets the counters kept on game, reads the
	 * level definition, switches to a bonus level when the level grid has a free slot, creates the
	 * board widgets for the level type, composes the instruction text, lays out the tables and
	 * listeners, and finishes in PLAYING with panelOpen true. It can be called again for a restart
	 * or the next level because it clears the stage first.
	 */
	private void setUpLevel(final int input) {
		Gdx.graphics.setContinuousRendering(true);

		// Starting point of the music fade in render, which lowers this value by 0.002 per frame.
		volume = GameAssets.instance.musicAssets.menuMusic.getVolume();
		volumeFaded = false;
		game.bonusCount = 0;
		flipped = false;
		currentLevel = 0;
		screenState = 0;
		levelIndex = input;
		game.level = levelIndex;

		// Indices above 1000 are clamped, and maxReached remembers that this happened.
		if (game.level > 1000) {
			game.level = 1000;
			maxReached = true;
		}

		game.levelFinished = false;
		game.seasonIndex = 0;
		game.stepsMade = 0;
		game.hintCount = 0;
		game.moveCount = 0;
		game.adsShown = false;
		flipIndex = 0;
		savedHints = 0;
		savedMoves = 0;
		sharePanel = new SharePanel(game);
		game.videosWatched = 0;
		leftWide = 0;
		rightWide = 0;
		resultWide = 0;
		leftDouble = false;
		middleDouble = false;
		rightDouble = false;
		animDelay = 0.1f;
		answerPending = false;

		// Removes the previous level's actors so repeated calls do not stack widgets, then routes
		// input to this stage and catches the back key so render can handle it.
		stage.clear();
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		Gdx.app.log("season", "" + utils.ceilDiv(Integer.parseInt(game.profile.levelReached), 100));
		
		// On the first level of each hundred (1, 101, 201, ...) the coins are topped up to 7, at
		// most once per season value from utils.ceilDiv(levelReached, 100). Example: with 4 coins
		// and an older toppedUpSeason, 3 coins are added and toppedUpSeason takes the current
		// season value.
		if (game.level % 100 == 1) {
			if (game.profile.coins < 7 && game.profile.toppedUpSeason < utils.ceilDiv(Integer.parseInt(game.profile.levelReached), 100)) {
				game.addCoins(7 - game.profile.coins);
				game.profile.toppedUpSeason = utils.ceilDiv(Integer.parseInt(game.profile.levelReached), 100);
				game.profile.save();
			}
		}

		// When online, all preferences are serialized to bytes and uploaded together with the
		// level index and the save version.
		if (game.isConnected()) {
			game.saveToCloud(utils.stringToBytes(game.profile.getAllPrefs().toString()), game.level, game.profile.saveVersion);

		}

		spriteBatch.disableBlending();

		float tx = 0;
		float ty = 0;

		// Picks one of four quarter-turn values for tx, and another for ty below; both are passed
		// with vs to the ToggleImage background.
		switch (utils.randomInt(1, 4)) {
		case 1:
			tx = 0;
			break;
		case 2:
			tx = 90;
			break;
		case 3:
			tx = 180;
			break;
		case 4:
			tx = 270;
			break;
		}

		switch (utils.randomInt(1, 4)) {
		case 1:
			ty = 0;
			break;
		case 2:
			ty = 90;
			break;
		case 3:
			ty = 180;
			break;
		case 4:
			ty = 270;
			break;
		}

		// vs is drawn from the range between 0 and the stage width minus its height.
		float vs = (-stage.getHeight()) + stage.getWidth();
		vs = utils.randomFloat(0, vs);
		background = new ToggleImage(stage.getWidth(), stage.getHeight(), tx, ty, vs);
		background.setFrame(palette.getIconSize(input));
		colorHex = "ff0000FF";

		// The background is tinted with the level's secondary palette color.
		background.tint = new Color(Color.valueOf(palette.getSecondaryColor(input)));

		spriteBatch.enableBlending();

		palette.getSecondaryColor(input);


		stage.addActor(background);

		// burstImage starts hidden in the centre; playCorrectFeedback moves and shows it.
		burstImage = new Image(Assets.INSTANCE.spriteAtlas.fire1);
		ViewUtils.wrapInGroup(burstImage, burstImage.getWidth() * 2, burstImage.getHeight() * 2);
		burstImage.setPosition(stage.getWidth() * 0.5f - burstImage.getWidth() * 0.5f,
				stage.getHeight() * 0.5f - burstImage.getHeight() * 0.5f);
		burstImage.setVisible(false);

		mainImage = new Image(Assets.INSTANCE.spriteAtlas.shutterRegion);

		// The level definition supplies the rule letter (R, M or A), the number of allowed steps
		// and the type letter; rule and step count are copied to game, where render and the star
		// tokens read them.
		levels = game.puzzleLevels;
		rule = levels.getSolution(input);
		stepCount = levels.getStepCount(input);
		levelType = levels.getType(input);

		game.pendingMessage = rule;
		game.stepLimit = stepCount;

		// Stays empty unless a type case fills it; "B" levels keep it empty.
		tokensData = new String[0];

		puzzleData = levels.getPuzzleParts(input);

		// Defaults for a non-bonus level: no minus flag, and -1 in timeLeft and remaining keeps
		// the countdown and the hint toasts inactive.
		negative = 0;
		timeLeft = -1;
		remaining = -1;

		bonusStarted = false;
		bonusOver = false;
		levelGrid = new LevelGrid(game);

		// -1 means there is no bonus slot for this index. Otherwise the level becomes type "B"
		// with its time limit, toast count and warning points taken from the grid; for a 60-second
		// slot, warnAt is 55 and warnThreshold is 20.
		levelGridIndex = levelGrid.findFreeSlot(input);

		Gdx.app.log("bonuslevel",  levelGridIndex + ", length " + levelGrid.cells.length);
		if (levelGridIndex != -1) {

			levelType = "B";

			remaining = levelGrid.getPrice(levelGridIndex);
			timeLeft = levelGrid.getLevel(levelGridIndex);
			warnAt = timeLeft - 5;
			warnThreshold = timeLeft / 3;
		}

		headerText = "";
		operandText = "";

		switch (levelType) {

		case "B":

			// Bonus levels always use the move rule with 30 steps, overriding the level
			// definition, and publish both on game again.
			bonusTotal = levelGrid.getCost(levelGridIndex);
			bonusBoard = new BonusBoard(game, bonusTotal);
			ViewUtils.addToast(game, Assets.INSTANCE.strings.bonusLevelStart, 1);
			rule = "M";
			stepCount = 30;

			game.pendingMessage = rule;
			game.stepLimit = stepCount;

			break;

		case "L":

			// Indices 0, 1, 2 and 4 of the puzzle parts are the left operand, the operator, the
			// right operand and the result; the solution parts use the same positions.
			operand1 = Integer.parseInt(puzzleData[0]);
			operatorText = puzzleData[1];
			operand2 = Integer.parseInt(puzzleData[2]);
			target = Integer.parseInt(puzzleData[4]);

			tokensData = levels.getSolutionParts(input);

			// A row is wide when either its starting value or its solution value is above 8; for
			// example, operand 7 with solution value 11 sets leftWide.
			if (operand1 > 8 || Integer.parseInt(tokensData[0]) > 8)
				leftWide = 1;
			if (operand2 > 8 || Integer.parseInt(tokensData[2]) > 8)
				rightWide = 1;
			if (target > 8 || Integer.parseInt(tokensData[4]) > 8)
                resultWide = 1;

			// The double flag is set when a row starts at 1 and its solution value is 4 or 9.
			if (operand1 == 1 && (Integer.parseInt(tokensData[0]) == 4 || Integer.parseInt(tokensData[0]) == 9))
				leftDouble = true;
			if (operand2 == 1 && (Integer.parseInt(tokensData[2]) == 4 || Integer.parseInt(tokensData[2]) == 9))
				middleDouble = true;
			if (target == 1 && (Integer.parseInt(tokensData[4]) == 4 || Integer.parseInt(tokensData[4]) == 9))
				rightDouble = true;

			leftRow = new EquationRow(game, operand1, leftWide, leftDouble);
			opRow = new EquationRow(game, operatorText);
			rightRow = new EquationRow(game, operand2, rightWide, middleDouble);
			equalsRow = new EquationRow(game, "=");
			resultRow = new EquationRow(game, target, resultWide, rightDouble);

			countText = Assets.INSTANCE.strings.toCorrectEquation;
			totalText = "";
			headerText = "";
			operandText = "";

			break;

		case "N":

			operand1 = Integer.parseInt(puzzleData[0]);
			operatorText = puzzleData[1];
			operand2 = Integer.parseInt(puzzleData[2]);
			target=Integer.parseInt(puzzleData[4]);

			tokensData=levels.getSolutionParts(input);

			// The minus flag is only considered for a target below 9: a "-" in solution token 4
			// gives 1, a "-" in token 5 gives 99, and the later test wins when both apply.
			if (target < 9) {
				if (tokensData[4].equals("-")) {
					negative = 1;
				}
			}

			if (tokensData.length > 5) {
				if (target < 9) {
					if (tokensData[5].equals("-")) {
						negative = 99;
					}
				}
			}

			leftDigits = new DigitBoard(game, operand1, 0);
			opDigits = new DigitBoard(game, operatorText);
			rightDigits = new DigitBoard(game, operand2, 0);
			equalsDigits = new DigitBoard(game, "=");
			resultDigits = new DigitBoard(game, target,negative);
			countText = Assets.INSTANCE.strings.toCorrectEquation;
			totalText="";
			headerText = "";
			operandText = "";

			break;

		case "S":

			// Shape levels build a PuzzleBoard in mode 1 for squares or mode 3 for triangles;
			// totalText is the shape count the solution must reach, and game.shapesFound starts at
			// the count of the initial layout.
			tokensData = levels.getSolutionParts(input);
			puzzleBoard = new PuzzleBoard(1, game, puzzleData,
					tokensData);
			countText = Assets.INSTANCE.strings.toGet;
			totalText = String.valueOf(puzzleBoard.countFromSolution(1));
			game.shapesFound = puzzleBoard.countFromInitial(1);
			headerText = Assets.INSTANCE.strings.squares;
			operandText = Assets.INSTANCE.strings.toGetOnTheEnd;

			break;

		case "T":
			tokensData = levels.getSolutionParts(input);
			puzzleBoard = new PuzzleBoard(3, game, puzzleData,
					tokensData);
			countText = Assets.INSTANCE.strings.toGet;
			totalText = String.valueOf(puzzleBoard.countFromSolution(3));
			game.shapesFound = puzzleBoard.countFromInitial(3);
			headerText = Assets.INSTANCE.strings.triangles;
			operandText = Assets.INSTANCE.strings.toGetOnTheEnd;

			break;

		}

		// A rule letter other than R, M or A leaves ruleName unchanged.
		if (rule.equals("R")) {
			ruleName = Assets.INSTANCE.strings.instRemoveText;
		} else if (rule.equals("M")) {
			ruleName = Assets.INSTANCE.strings.instMoveText;
		} else if (rule.equals("A")) {
			ruleName = Assets.INSTANCE.strings.instAddText;
		}

		// Only "S" and "T" levels reach Integer.valueOf; the other types are excluded because
		// their totalText is empty or unset. A target of 1, 2 or more picks the singular, dual or
		// plural wording.
		if (!levelType.equals("N") && !levelType.equals("L") && !levelType.equals("B")) {

			if (Integer.valueOf(totalText) == 1) {
				if (levelType.equals("S")) {
					headerText = Assets.INSTANCE.strings.instSquares1;
				} else if(levelType.equals("T")) {

					headerText = Assets.INSTANCE.strings.instTriangles1;
				}
				} else if (Integer.valueOf(totalText) == 2) {
					if (levelType.equals("S")) {

						headerText = Assets.INSTANCE.strings.instSquares2;
					} else if(levelType.equals("T")) {

						headerText = Assets.INSTANCE.strings.instTriangles2;
					}
				}  else if (Integer.valueOf(totalText) > 2) {

					if (levelType.equals("S")) {
						headerText = Assets.INSTANCE.strings.instSquares3;
					} else if(levelType.equals("T")) {

						headerText = Assets.INSTANCE.strings.instTriangles3;
					}
				}

			}

		// The wording for the step count follows the same 1, 2, more split; a step limit of 0 or
		// less leaves starsText as it was.
		if (game.stepLimit == 1) {
			starsText = Assets.INSTANCE.strings.instMatches1;
		} else if (game.stepLimit == 2) {
			starsText = Assets.INSTANCE.strings.instMatches2;
		} else if (game.stepLimit > 2) {
			starsText = Assets.INSTANCE.strings.instMatches3;
		}

		// When the level code text is not empty, it gets its own line at the head of the
		// instructions.
		extraText = SharePanel.getCodeText(input);

		if (!extraText.equals("")) {
			extraText = extraText + "\n";
		}

		// A header with no trailing operand text is closed with a full stop.
		if (!headerText.trim().equals("")) {
			if (operandText.trim().equals("")) {
				headerText = headerText + ".";
			}
		}

		// The instruction reads as: extra text, rule name, step count, step wording, target
		// wording, target count, header and tail, each joined by one space. Bonus levels replace
		// the whole text with their fixed overlay text.
		shareText = (extraText + " " + ruleName + " " + stepCount + " " + starsText + " "
		 		+ countText + " " + totalText + " " + headerText + " " + operandText);

		if (levelType.equals("B")) {
			shareText = Assets.INSTANCE.strings.bonusLevelOverlayTxt;
		}

		statsTable = new Table();
		statsTable.setFillParent(true);

		// All HUD labels share the 0.7 scale; their texts are filled in below according to the
		// level type.
		labelScale = 0.7f;
		topLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);
		counterLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);
		slashLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);

		infoTable = new Table();
		infoTable.setFillParent(true);

		titleLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);
		leftIcon = new Image(Assets.INSTANCE.spriteAtlas.invert);
		ViewUtils.wrapInGroup(leftIcon, leftIcon.getWidth(), leftIcon.getHeight());
		// Target y of titleLabel when showOverlay moves it back; closing subtracts 1920 from it.
		labelBaseY = 1680;

		// A blank image spanning the columns opens most tables and serves as a spacer row.
		infoTable.add(new Image(MenuAssets.instance.regions.blank)).center().colspan(2);
		infoTable.row();
		infoTable.add(titleLabel).left().padLeft(60);
		infoTable.add(leftIcon).right().padRight(60);
		infoTable.top().padTop(180);

		titleLabel.setWidth(400);

		// The level title is drawn at 60% opacity.
		titleLabel.getColor().a = 0.6f;

		ruleLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);
		valueLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);
		progressLabel = (Label) ViewUtils.createLabel("", Color.WHITE, labelScale);

		// Bonus levels show only the seconds left in topLabel; other levels show the level number,
		// the rule name and the steps made over the step count, for example "0" and "/3".
		if (levelType.equals("B")) {

			titleLabel.setText("");
			ruleLabel.setText("");
			valueLabel.setText("");
			progressLabel.setText("");

			topLabel.setText(timeLeft + "");
			counterLabel.setText("");
			slashLabel.setText("");
		} else {

			titleLabel.setText(Assets.INSTANCE.strings.levelText + " " + input);
			ruleLabel.setText(ruleName);
			valueLabel.setText("" + game.stepsMade);
			progressLabel.setText("/" + stepCount);
		}

		// Shape levels reuse topLabel, counterLabel and slashLabel as a found-over-target counter,
		// for example "2" and "/4"; equation levels blank these labels.
		if (levelType.equals("S") || levelType.equals("T")) {

			topLabel.setText(Assets.INSTANCE.strings.hudGet);
			counterLabel.setText("" + game.shapesFound);
			slashLabel.setText("/" + totalText);

		} else if (!levelType.equals("B")) {

			topLabel.setText("");
			counterLabel.setText("");
			slashLabel.setText("");
		}

		// Equation levels centre the step counter in a ten-column row; the other types use eight
		// columns that hold both the step counter and the shape or time counter.
		if (levelType.equals("N") || levelType.equals("L")) {

			statsTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(10).center();
			statsTable.row();
			statsTable.add();
			statsTable.add();
			statsTable.add();
			statsTable.add();
			statsTable.add(ruleLabel).center();
			statsTable.add(valueLabel).right();
			statsTable.add(progressLabel).left();
			statsTable.add();
			statsTable.add();
			statsTable.add();

		} else {

			statsTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(8).center();
			statsTable.row();
			statsTable.add();
			statsTable.add(ruleLabel).right();
			statsTable.add(valueLabel).right();
			statsTable.add(progressLabel).left();
			statsTable.add();
			statsTable.add(topLabel).right();
			statsTable.add(counterLabel).right();
			statsTable.add(slashLabel).left();

		}

		statsTable.top().padTop(20);

		boardTable = new Table();
		boardTable.setFillParent(true);
		boardTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(3);
		boardTable.row();

        // Per-level palette: the accent color goes to buttons or fills, the highlight color to
        // text or borders, and a text size, all applied to whichever widgets the type uses.
        baseColor = Color.valueOf(palette.getAccentColor(input));
        secondaryColor = Color.valueOf(palette.getHighlightColor(input));
        textSize = palette.getTextSize(input);

		palette.getAccentColor(input);
		colorHex =  palette.getHighlightColor(input);

		switch (levelType) {
		case "N":

			// narrow layout only when the solution's result is a single positive digit
			if (!tokensData[4].equals("-")
					&& ViewUtils.parseIntOrDefault(tokensData[4], -1) <= 9
					&& ViewUtils.parseIntOrDefault(tokensData[4], -1) >= 0
					&& (Integer.parseInt(puzzleData[4]) <= 9 || Integer.parseInt(tokensData[4]) > 9)
					&& (tokensData.length <= 5 || !tokensData[5].equals("-"))) {

				// Narrow layout: the operator is pulled left over the left digits by a negative
				// pad and raised by 128, and the equals sign and the result go on a second row.
				boardTable.add(leftDigits.getGroup()).left().padLeft(96);
				boardTable.add(opDigits.getGroup()).left().padLeft(-72).padBottom(128);
				boardTable.add(rightDigits.getGroup()).right().padRight(40);
				boardTable.row();
				boardTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(3).padBottom(60);
				boardTable.row();
				boardTable.add(equalsDigits.getGroup()).left().padLeft(210);
				boardTable.add(resultDigits.getGroup()).right().padRight(160).colspan(2);
			} else {

				// The wide layout, used for negative or multi-digit results, has smaller side
				// padding to make room.
				boardTable.add(leftDigits.getGroup()).left().padLeft(86);
				boardTable.add(opDigits.getGroup()).left().padLeft(-10).padBottom(128);
				boardTable.add(rightDigits.getGroup()).right().padRight(30);
				boardTable.row();
				boardTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(3).padBottom(60);
				boardTable.row();
				boardTable.add(equalsDigits.getGroup()).left().padLeft(70);
				boardTable.add(resultDigits.getGroup()).right().padRight(20).colspan(2);
			}

			boardTable.top().padTop(220);
			leftDigits.setButtonColor(baseColor);
			opDigits.setButtonColor(baseColor);
			rightDigits.setButtonColor(baseColor);
			equalsDigits.setButtonColor(baseColor);
			resultDigits.setButtonColor(baseColor);
			leftDigits.setTextColor(secondaryColor);
			opDigits.setTextColor(secondaryColor);
			rightDigits.setTextColor(secondaryColor);
			equalsDigits.setTextColor(secondaryColor);
			resultDigits.setTextColor(secondaryColor);
			leftDigits.setStyle(textSize);
			opDigits.setStyle(textSize);
			rightDigits.setStyle(textSize);
			equalsDigits.setStyle(textSize);
			resultDigits.setStyle(textSize);

			break;

		case "L":

			boardTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(2).center();
			boardTable.row();
			// Equation rows are stacked vertically with fixed top pads; the equals row and the
			// result row share the last row.
			boardTable.add(leftRow.getBoardGroup()).padLeft(100).colspan(2);
			boardTable.row();
			boardTable.add(opRow.getBoardGroup()).padLeft(100).padTop(212).colspan(2);
			boardTable.row();
			boardTable.add(rightRow.getBoardGroup()).padLeft(100).padTop(138).colspan(2);
			boardTable.row();
			boardTable.add(equalsRow.getBoardGroup()).padTop(325).right();
			boardTable.add(resultRow.getBoardGroup()).padTop(155).left().padLeft(-20);
			boardTable.top().padTop(160);
			leftRow.setPrimaryColor(baseColor);
			opRow.setPrimaryColor(baseColor);
			rightRow.setPrimaryColor(baseColor);
			equalsRow.setPrimaryColor(baseColor);
			resultRow.setPrimaryColor(baseColor);
			leftRow.setSecondaryColor(secondaryColor);
			opRow.setSecondaryColor(secondaryColor);
			rightRow.setSecondaryColor(secondaryColor);
			equalsRow.setSecondaryColor(secondaryColor);
			resultRow.setSecondaryColor(secondaryColor);
			leftRow.setTextSize(textSize);
			opRow.setTextSize(textSize);
			rightRow.setTextSize(textSize);
			equalsRow.setTextSize(textSize);
			resultRow.setTextSize(textSize);

			break;

		case "S":

			// Shape boards are positioned by offsets that the PuzzleBoard itself provides.
			boardTable.add(puzzleBoard.getCellGroup()).center()
					.padLeft(puzzleBoard.offsetX);
			boardTable.row();
			boardTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(3).padBottom(60);
			boardTable.row();
			boardTable.top().padTop(puzzleBoard.offsetY);
			puzzleBoard.setFillColor(baseColor);
			puzzleBoard.setBorderColor(secondaryColor);
			puzzleBoard.setCellState(textSize);

			break;

		case "T":

			boardTable.add(puzzleBoard.getCellGroup()).center()
					.padLeft(puzzleBoard.offsetX);
			boardTable.row();
			boardTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(3).padBottom(60);
			boardTable.row();
			boardTable.top().padTop(puzzleBoard.offsetY);
			puzzleBoard.setFillColor(baseColor);
			puzzleBoard.setBorderColor(secondaryColor);
			puzzleBoard.setCellState(textSize);

			break;

		case "B":

			float startY = 0;

			boardTable.add(new Image(MenuAssets.instance.regions.blank));
			boardTable.row();

			// When the grid slot has an icon, the icon gets its own row and the board starts 120
			// from the top; otherwise the top padding grows with the digit count of bonusTotal,
			// for example 340 for 7, 440 for 45 and 640 for 1200.
			if (levelGrid.isAvailable(levelGridIndex)) {
				boardTable.add(levelGrid.createIcon(levelGridIndex));
				boardTable.row();
				startY = 120;
			}

			boardTable.add(bonusBoard.getBoardGroup()).padLeft(20);
			boardTable.row();

			if (startY > 0) {
				boardTable.top().padTop(startY);
			} else {

				if (bonusTotal < 10) {
					boardTable.top().padTop(340);
				} else if (bonusTotal < 100) {
					boardTable.top().padTop(440);
				} else if (bonusTotal < 1000) {
					boardTable.top().padTop(540);
				} else {
					boardTable.top().padTop(640);
				}
			}

			bonusBoard.setPrimaryColor(baseColor);
			bonusBoard.setSecondaryColor(secondaryColor);
			bonusBoard.setTextSize(textSize);

			break;
		}

		// topTable holds the panel: a spacer, the instruction text, the play button, and a bottom
		// row with the back button, the badge with the coin count, and the reload button.
		// bottomTable holds only the menu button at the lower right.
		topTable = new Table();
		Table middleTable = new Table();
		bottomTable = new Table();
		topTable.setFillParent(true);
		middleTable.setFillParent(true);
		bottomTable.setFillParent(true);

		faceImage = new Image(Assets.INSTANCE.spriteAtlas.playButton);
		spinImage = new Image(Assets.INSTANCE.spriteAtlas.back);
		rotorImage = new Image(Assets.INSTANCE.spriteAtlas.reload);
		bottomImage = new Image(Assets.INSTANCE.spriteAtlas.menu);

		answerImage = new Image(Assets.INSTANCE.spriteAtlas.solution);
		// The coin count is always written with a trailing newline, here and wherever it is
		// refreshed.
		coinsLabel = (Label) ViewUtils.createWrappedLabel(game.profile.coins + "" + "\n",
				Color.WHITE, 0.7f, 164, 1);

		ViewUtils.wrapInGroup(faceImage, faceImage.getWidth(), faceImage.getHeight());
		ViewUtils.wrapInGroup(spinImage, spinImage.getWidth(), spinImage.getHeight());
		ViewUtils.wrapInGroup(rotorImage, rotorImage.getWidth(), rotorImage.getHeight());
		ViewUtils.wrapInGroup(bottomImage, bottomImage.getWidth(), bottomImage.getHeight());
		ViewUtils.wrapInGroup(answerImage, answerImage.getWidth(), answerImage.getHeight());

		// The coin label is stacked over the answer badge, so both share one cell and one touch
		// target.
		coinsStack = new Stack();
		coinsStack.add(answerImage);
		coinsStack.add(coinsLabel);

		topImage = new Image(MenuAssets.instance.regions.blank);
		new Image(MenuAssets.instance.regions.blank);

		nextImage = new Image(Assets.INSTANCE.spriteAtlas.saveLevels);
		rightIcon = new Image(Assets.INSTANCE.spriteAtlas.saveLevels);

		scoreGroup = ViewUtils.createCenteredLabelGroup(topImage.getWidth() - 160, shareText, Color.WHITE);

		topTable.add(topImage).colspan(5).padBottom(10).center();
		topTable.row();
		topTable.add(scoreGroup).padBottom(230).center().colspan(5);
		topTable.row();
		topTable.add(faceImage).padBottom(160).center().colspan(5);
		topTable.row();
		topTable.add(spinImage).padBottom(210);
		topTable.add(nextImage);
		topTable.add(coinsStack).padBottom(210);
		topTable.add(rightIcon);
		topTable.add(rotorImage).padBottom(210);
		topTable.bottom();

		bottomTable.add(new Image(MenuAssets.instance.regions.blank));
		bottomTable.row();
		bottomTable.add(bottomImage).right().padRight(30);
		bottomTable.padBottom(200);
		bottomTable.bottom();

		// Attaches the handlers for the back button, the menu button, the title's icon and the
		// reload button.
		spinImage.addListener(new PressListener(this));
		bottomImage.addListener(new ActionTouchListener(this));
		leftIcon.addListener(new InvertColorTouchListener(this));
		rotorImage.addListener(new ToggleTouchListener(this));
		// levelParams receives the solution parts and solutionData the starting puzzle parts;
		// revealSolution reads both under these names.
		levelParams = tokensData;
		solutionData = puzzleData;

		coinsStack.addListener(new CheatCodeTouchListener(this));

		// With no coins left, the badge plays its shrink-and-return animation with
		// ShowImageRunnable at the midpoint.
		boolean showOut = (game.profile.coins == 0) ? true : false;
		animateBadge(showOut, false);

		// Taps on the play button go through stageClickListener; flings are read on the shutter
		// image.
		faceImage.addListener(stageClickListener);
		mainImage.addListener(gestureListener);
		mainImage.setColor(Color.valueOf(palette.getPrimaryColor(input)));
		palette.getPrimaryColor(input);

		// The flash has the burst's size and the level's highlight color, and starts hidden in the
		// centre.
		flashImage = new FlashImage(burstImage.getWidth(), burstImage.getHeight(), Color.valueOf(colorHex));
		flashImage.setPosition(stage.getWidth() * 0.5f - flashImage.getWidth() * 0.5f,
				stage.getHeight() * 0.5f - flashImage.getHeight() * 0.5f);
		flashImage.setVisible(false);

		// The shutter image sits alone in a centred table; showOverlay moves it with moveTo.
		startTable = new Table();
		startTable.setFillParent(true);
		startTable.add(mainImage);
		startTable.center();
		startTable.padTop(100);
		// One token per allowed step, placed 70 units apart from the shutter's left edge at y -560
		// and fully transparent; a step limit of 3 puts them at x0, x0+70 and x0+140. The remove
		// and move rules start every token in state 0, the add rule in state 1, and bonus levels
		// hide them.
		starTokens = new StarToken[game.stepLimit];

		for (int i = 0; i < starTokens.length; i++) {
			starTokens[i] = new StarToken();
			ViewUtils.wrapInGroup(starTokens[i], starTokens[i].getWidth(), starTokens[i].getHeight());
			starTokens[i].scaleBy(0.5f, 0.5f);
			starTokens[i].rotateBy(90);
			starTokens[i].setPosition(stage.getWidth() * 0.5f - mainImage.getWidth() * 0.5f + i * 70, -560);
			starTokens[i].getColor().a = 0;
			
			if (game.pendingMessage.equals("R") || game.pendingMessage.equals("M")) {
				starTokens[i].state = 0;
				
			} else if (game.pendingMessage.equals("A")) {
				starTokens[i].state = 1;
				
			}

			starTokens[i].accentColor = Color.valueOf(palette.getAccentColor(levelIndex));
			starTokens[i].highlightColor = Color.valueOf(palette.getHighlightColor(levelIndex));
			starTokens[i].textSize = textSize;
			stage.addActor(starTokens[i]);

			if (levelType.equals("B")) {
				starTokens[i].setVisible(false);
			}

		}
		
		// Add order is draw order: the panel tables come after the board, and the full-screen
		// continueImage is added last so it covers everything while it is shown.
		stage.addActor(statsTable);
		stage.addActor(boardTable);
		stage.addActor(burstImage);
		stage.addActor(flashImage);
		stage.addActor(startTable);
		stage.addActor(infoTable);
		stage.addActor(topTable);
		stage.addActor(bottomTable);

		// Bonus levels hide the badge, the coin count, the reload button and the back button, so
		// no paid reveal or restart is offered there.
		if (levelType.equals("B")) {
			boardPanel = new BoardPanel(true, true);
			answerImage.setVisible(false);
			coinsLabel.setVisible(false);
			rotorImage.setVisible(false);
			spinImage.setVisible(false);

		} else {
			boardPanel = new BoardPanel(true, false);
		}

		stage.addActor(boardPanel);
		boardPanel.setVisible(false);
		boardPanel.variant = 0;

		// A share panel with no text is replaced by the challenge table for positive level
		// indices; the bottom padding depends on whether the panel has a button.
		shareTable = sharePanel.buildTextTable(input);

		if (sharePanel.noText) {
			if (input > 0) {
				shareTable = sharePanel.buildChallengeTable();
			}
		}

		shareTable.setFillParent(true);
		shareTable.center();
		if (!sharePanel.hasButton) {
			shareTable.padBottom(600);
		} else {
			shareTable.padBottom(250);
		}
		stage.addActor(shareTable);
		shareTable.setVisible(false);

		// Full-stage overlay, hidden until blockTouchBriefly shows it.
		continueImage = new Image(Assets.INSTANCE.spriteAtlas.bgOverlay);
		ViewUtils.wrapInGroup(continueImage, stage.getWidth(), stage.getHeight());
		stage.addActor(continueImage);
		continueImage.setVisible(false);
		continueImage.addListener(new ExecuteTouchListener(this));

		// slideOutBoard fades the stage root out when leaving, so alpha is restored for the
		// rebuilt level.
		stage.getRoot().getColor().a = 1;

		// The menu button starts invisible and untouchable; showOverlay fades it in when the panel
		// is closed.
		bottomImage.addAction(Actions.fadeOut(0));
		bottomImage.setTouchable(Touchable.disabled);
		// panelOpen true means the panel is showing, so the first showOverlay call takes its
		// closing branch.
		screenState = GameMode.PLAYING;
		panelOpen = true;
	}

	/**
	 * Also the path of the back key in render: slideOutBoard(false) ends with
	 * StartGameScreenRunnable on the back button.
	 */
	final void goBack() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.menuSound, 1);
		slideOutBoard(false);
	}

	/** Shows the overlay image and blocks touches until it is re-enabled shortly after. */
	private void blockTouchBriefly() {
		// The overlay is shown but not touchable. The delayed runnable sits on mainImage, so for
		// 0.5 seconds mainImage.hasActions() is true and both the panel toggle in onFaceClicked
		// and revealSolution are refused.
		continueImage.setVisible(true);
		continueImage.setTouchable(Touchable.disabled);
		mainImage.addAction(Actions.delay(0.5f, Actions.run(new EnableTouchRunnable(this))));
	}

	/** Puts the solution on the board, either for free or at the cost of a life. */
	public final void revealSolution(boolean free) {
		// A reveal needs either a free grant or at least one coin, and no shutter or badge
		// animation in progress. Each case spends the coin through game.spendCoin only when the
		// reveal is not free, and does nothing more if that call returns false.
		if ((free || game.profile.coins > 0) && !mainImage.hasActions() && !answerImage.hasActions()) {
			answerPending = true;
			if (free) {
				// A free reveal resets the video request counter.
				game.videoRequests = 0;
			}

			switch (levelType) {
			case "N":
				if (free || game.spendCoin()) {
					showOverlay(3);
					screenState = GameMode.SOLUTION_SHOWN;
					// Digit boards are set straight to the solution values, with -1 as the second
					// argument for the operands.
					leftDigits.setValue(Integer.parseInt(levelParams[0]), -1);

					// The operator is rebuilt from its buttons: all of them get type 55 for + and
					// x, while - and / give the first button 55 and the second 56, so those two
					// cases need at least two buttons. Switching between the plus/minus and
					// times/divide families rotates every button by 135 or -135 degrees.
					switch (levelParams[1]) {
					case "+":
						for (int i = 0; i < opDigits.buttons.size(); i++) {
							opDigits.buttons.get(i).setType(55);
							if (opDigits.isTimes || opDigits.isDivide) {
								opDigits.buttons.get(i).rotateBy(135);
							}
						}
						break;
					case "x":
						for (int i = 0; i < opDigits.buttons.size(); i++) {
							opDigits.buttons.get(i).setType(55);
							if (opDigits.isPlus || opDigits.isMinus) {
								opDigits.buttons.get(i).rotateBy(-135);
							}
						}
						break;
					case "-":
						for (int i = 0; i < opDigits.buttons.size(); i++) {
							opDigits.buttons.get(0).setType(55);
							opDigits.buttons.get(1).setType(56);
							if (opDigits.isTimes || opDigits.isDivide) {
								opDigits.buttons.get(i).rotateBy(135);
							}
						}
						break;
					case "/":
						for (int i = 0; i < opDigits.buttons.size(); i++) {
							opDigits.buttons.get(0).setType(55);
							opDigits.buttons.get(1).setType(56);
							if (opDigits.isPlus || opDigits.isMinus) {
								opDigits.buttons.get(i).rotateBy(-135);
							}
						}
						break;
					}

					rightDigits.setValue(Integer.parseInt(levelParams[2]), -1);

					// Every button of the equals board gets type 55.
					for (int i = 0; i < equalsDigits.buttons.size(); i++) {
						equalsDigits.buttons.get(i).setType(55);
					}

					// The result token chooses the second argument: "-" reads the value from token
					// 5 and negates it, a leading "_" is stripped and the value passed with -9, a
					// multi-digit value with a leading 0 is passed with 0, and anything else with
					// -1. Example: "07" gives 7 with 0, and "-" followed by "5" gives -5 with -1.
					if (levelParams[4].equals("-")) {
						resultDigits.setValue(Integer.parseInt(levelParams[5]) * -1, -1);
					} else if (levelParams[4].startsWith("_")) {
						resultDigits.setValue(Integer.parseInt(levelParams[4].replace("_", "")), -9);
					} else if (levelParams[4].length() > 1 && levelParams[4].startsWith("0")) {
						resultDigits.setValue(Integer.parseInt(levelParams[4]), 0);
					} else {
						resultDigits.setValue(Integer.parseInt(levelParams[4]), -1);
					}

					// Touches are held for half a second while the badge pulses, and the coin
					// count is refreshed after the spend.
					blockTouchBriefly();
					answerImage.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f), Actions.scaleTo(0.85f, 0.85f, 0.3f),
							Actions.scaleTo(1f, 1f, 0.3f)));
					coinsLabel.setText(game.profile.coins + "\n");
				}
				break;

			case "L":
				if (free || game.spendCoin()) {
					showOverlay(3);
					screenState = GameMode.SOLUTION_SHOWN;
					// Each row gets its solution value and its starting value so it can highlight
					// the difference; a negative result uses token 5 of both lists.
					leftRow.highlightDigit(Integer.parseInt(levelParams[0]), Integer.parseInt(solutionData[0]));
					opRow.applyOperatorStyle(levelParams[1]);
					rightRow.highlightDigit(Integer.parseInt(levelParams[2]), Integer.parseInt(solutionData[2]));
					equalsRow.showSolution();

					if (levelParams[4].equals("-")) {
						resultRow.highlightDigit(Integer.parseInt(levelParams[5]) * -1, Integer.parseInt(solutionData[5]));
					} else {
						if (Integer.parseInt(solutionData[4]) > 9) {
							Integer.parseInt(levelParams[4]);
						}
						resultRow.highlightDigit(Integer.parseInt(levelParams[4]), Integer.parseInt(solutionData[4]));
					}

					blockTouchBriefly();
					answerImage.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f), Actions.scaleTo(0.85f, 0.85f, 0.3f),
							Actions.scaleTo(1f, 1f, 0.3f)));
					coinsLabel.setText(game.profile.coins + "\n");
				}
				break;

			case "S":
			case "T":
				if (free || game.spendCoin()) {
					showOverlay(3);
					screenState = GameMode.SOLUTION_SHOWN;
					// Shape boards mark their own solution cells.
					puzzleBoard.markSolution();
					blockTouchBriefly();
					answerImage.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f), Actions.scaleTo(0.85f, 0.85f, 0.3f),
							Actions.scaleTo(1f, 1f, 0.3f)));
					coinsLabel.setText(game.profile.coins + "\n");
				}
				break;
			}
		}
	}

	/**
	 * Per-frame loop: draws the stage, handles the back key, fades the menu music, runs the bonus
	 * countdown, evaluates the board whenever game.tickCount is positive, and finally acts on
	 * RESTARTING or LEAVING once the relevant animation has finished.
	 */
	@Override
	public final void render(float deltaTime) {

			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			if (running) {

				stage.act(deltaTime);
				stage.draw();

				// Back and Escape share the goBack path.
				if (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
					goBack();

				}

				// Lowers the music volume by 0.002 each frame and stops the track once it reaches
				// 0.002 or less; volumeFaded limits this to a single stop. Starting from 0.6, the
				// fade takes about 300 frames.
				if (game.profile.musicEnabled && (!volumeFaded)) {
					if (volume > 0.002f) {
						volume -= 0.002f;
						GameAssets.instance.musicAssets.menuMusic.setVolume(volume);
					} else {
						GameAssets.instance.musicAssets.menuMusic.stop();
						volumeFaded = true;
					}
				}

				// The countdown runs only after advanceRound has set bonusStarted, and stops when
				// time runs out or the level is finished.
				if (levelType.equals("B")) {

					if (!bonusOver) {
						if (bonusStarted) {
							if (!game.levelFinished) {

								// showOverlay switches continuous rendering off, which would stall
								// the countdown, so it is switched back on here.
								if (!Gdx.graphics.isContinuousRendering()) {
									Gdx.graphics.setContinuousRendering(true);
								}

								animTimer += deltaTime;

								// bonus countdown, one step per second
								if (animTimer >= 1) {

									// While time remains, the counter drops by one per second and
									// turns maroon near the end; from 60 with a threshold of 20,
									// it turns maroon when the counter reads 21. At 0 the level is
									// lost: bonusOver and LOST are set, audio stops, the label
									// flashes red and the lost panel opens through showOverlay(1).
									if (timeLeft > 0) {

										if (timeLeft <= warnThreshold + 1) {

											topLabel.setColor(Color.MAROON);
										}

										timeLeft--;

									} else {
										bonusOver = true;
										topLabel.setText("0");
										topLabel.setColor(Color.RED);
										screenState = GameMode.LOST;
										MainGame.stopAudio();
										AudioManager.INSTANCE.playSound(
												GameAssets.instance.soundEffects.wrongMoveSound, 1);
										topLabel.addAction(Actions.sequence(Actions.scaleTo(
												1.5f, 1.5f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)));
										showOverlay(1);
									}

									// This runs after both branches, so the label shows 0 after a
									// loss.
									topLabel.setText(timeLeft + "");
									animTimer = 0;
								}

								// A hint toast fires each time the counter reaches warnAt, and
								// warnAt then moves 5 seconds on. With remaining at 2,
								// advanceRound shows one toast and render shows two more, at 55
								// and 50 for a 60-second slot, before remaining reaches -1 and
								// stops them.
								if (remaining != -1) {
									if (warnAt == timeLeft) {
										ViewUtils.replaceToastCentered(game, levelGrid.getText(levelGridIndex));
										remaining--;
										warnAt = timeLeft - 5;
									}
								}
							}
						}
					}
				}

				// A positive game.tickCount triggers the evaluation; it is reset to 0 at the end
				// of this block, so each raise is handled once.
				if (game.tickCount > 0) {

					// Counters from before the recount, used to tell whether the last change added
					// or removed a step.
					lastStars = game.stepsMade;
					savedHints = game.hintCount;
					savedMoves = game.moveCount;

					correct = false;
					scoreMatched = false;

					switch (levelType) {

					case "N":

						// seasonIndex totals the moves on all four digit boards. Under the move
						// rule, the hint and move counters come from the boards' tens and units
						// counts, and stepsMade adds the operator board's target to the move
						// count; the other rules sum the boards' digit sums.
						game.seasonIndex = leftDigits.moveCount + opDigits.moveCount
								+ rightDigits.moveCount + resultDigits.moveCount;

						if(game.pendingMessage.equals("M")){
							game.hintCount=leftDigits.tensCount+opDigits.tensCount+rightDigits.tensCount+resultDigits.tensCount;
							game.moveCount=leftDigits.unitsCount+opDigits.unitsCount+rightDigits.unitsCount+resultDigits.unitsCount;
							game.stepsMade=game.moveCount+opDigits.target;
						} else {
							game.stepsMade = leftDigits.digitSum + opDigits.digitSum
									+ rightDigits.digitSum + resultDigits.digitSum;
						}

						Gdx.app.log("",leftDigits.result+opDigits.operator+rightDigits.result+"="+resultDigits.result);
						// Level 1000 accepts one fixed combination of values instead of a computed
						// equation.
						if (game.level == 1000) {

							if ((leftDigits.result == -88 || leftDigits.result == 8) && (rightDigits.result == -44)
									&& (resultDigits.result == -444)) {
								correct = true;
							} else {
								correct = false;
							}
						} else {

							// Both operands must be non-negative and no value may equal 100; after
							// that the operator decides the arithmetic test, so 3, "x", 4 and 12
							// is correct. Division goes through divideIfExact, and a zero divisor
							// is never correct.
							if (leftDigits.result >= 0 && rightDigits.result >= 0 && resultDigits.result != 100
									&& leftDigits.result != 100 && rightDigits.result != 100) {

								switch (opDigits.operator) {

									case "+":
										if ((leftDigits.result + rightDigits.result) == resultDigits.result) {
											correct = true;
										} else {
											correct = false;
										}

										break;

									case "-":
										if ((leftDigits.result - rightDigits.result) == resultDigits.result) {
											correct = true;
										} else {
											correct = false;
										}

										break;

									case "x":

										if ((leftDigits.result * rightDigits.result) == resultDigits.result) {
											correct = true;
										} else {
											correct = false;
										}

										break;

									case "/":
										if (rightDigits.result != 0) {
											if (divideIfExact(leftDigits.result, rightDigits.result)
														== resultDigits.result) {
												correct = true;
											} else {
												correct = false;
											}
										} else {
											correct = false;
										}

										break;
								}
							} else {
								correct = false;
							}
						}
						break;

					case "L":

						// Same counting and test as for the digit boards, read from the equation
						// rows' own counters.
						game.seasonIndex = leftRow.moveCount + opRow.moveCount
								+ rightRow.moveCount + resultRow.moveCount;

						if(game.pendingMessage.equals("M")){
							game.hintCount=leftRow.oneMarks+opRow.oneMarks+rightRow.oneMarks+resultRow.oneMarks;
							game.moveCount=leftRow.zeroMarks+opRow.zeroMarks+rightRow.zeroMarks+resultRow.zeroMarks;
							game.stepsMade=game.moveCount+opRow.value;
						}else{
							game.stepsMade = leftRow.totalSteps + opRow.totalSteps
									+ rightRow.totalSteps + resultRow.totalSteps;
						}

						if (leftRow.result >= 0 && rightRow.result >= 0 && resultRow.result != 100
								&& leftRow.result != 100 && rightRow.result != 100) {
							switch (opRow.symbol) {

							case "+":
								if ((leftRow.result + rightRow.result) == resultRow.result) {
									correct = true;
								} else {
									correct = false;
								}

								break;

							case "-":
								if ((leftRow.result - rightRow.result) == resultRow.result) {
									correct = true;
								} else {
									correct = false;
								}

								break;

							case "x":

								if ((leftRow.result * rightRow.result) == resultRow.result) {
									correct = true;
								} else {
									correct = false;
								}

								break;

							case "/":
								if (rightRow.result != 0) {
									if (divideIfExact(leftRow.result, rightRow.result) == resultRow.result) {
										correct = true;
									} else {
										correct = false;
									}
								} else {
									correct = false;
								}

								break;
							}
						} else {
							correct = false;
						}
						break;

					case "S":
						
						// Shape boards supply the move total and the step count directly; under
						// the move rule, the step count is the move counter alone.
						game.seasonIndex = puzzleBoard.sumCellB();
						game.stepsMade = puzzleBoard.sumCellA();

						if(game.pendingMessage.equals("M")){
							game.hintCount=puzzleBoard.sumCellE();
							game.moveCount=puzzleBoard.sumCellF();
							game.stepsMade=game.moveCount;
						}

						// checkSolved returns 0 for unsolved, 1 for solved, and 2 for unsolved
						// with answeredFlag set.
						switch (puzzleBoard.checkSolved(1)) {

						case 0:
							correct = false;
							break;
						case 1:
							correct = true;
							answeredFlag = false;
							break;
						case 2:
							correct = false;
							answeredFlag = true;
							break;
						}

						// Refreshes the found-shape counter from game.shapesFound.
						counterLabel.setText(game.shapesFound + "");
						break;

					case "T":
						
						game.seasonIndex = puzzleBoard.sumCellB();
						game.stepsMade = puzzleBoard.sumCellA();

						if(game.pendingMessage.equals("M")){
							game.hintCount=puzzleBoard.sumCellE();
							game.moveCount=puzzleBoard.sumCellF();
							game.stepsMade=game.moveCount;
						}

						switch (puzzleBoard.checkSolved(3)) {

						case 0:
							correct = false;
							break;
						case 1:
							correct = true;
							answeredFlag = false;
							break;
						case 2:
							correct = false;
							answeredFlag = true;
							break;

						}

						counterLabel.setText(game.shapesFound + "");
						break;

					case "B":
						Gdx.app.log(bonusBoard.result + "", "");
						// A bonus level is correct when the board's result equals the slot value,
						// or for any result when the slot value is -1.
						if (bonusBoard.result == levelGrid.getValue(levelGridIndex)) {
							correct = true;
						} else if (levelGrid.getValue(levelGridIndex) == -1) {
							correct = true;
						} else {
							correct = false;
						}
						break;
					}

					if (game.tickCount > 0) {

						// For the star tokens, the rule letter decides how a change in stepsMade
						// maps to a token index.
						int previous = lastStars;
						int current = game.stepsMade;


						// Remove rule: a growing count lights token current-1-flipIndex, and a
						// shrinking count dims token previous-1-flipIndex. When game.adsShown is
						// set, the last token flips to state 3 instead and flipIndex becomes 1,
						// shifting later indices by one. Example: with flipIndex 0, going from 1
						// to 2 steps lights token 1.
						if (game.pendingMessage.equals("R")) {
							if (previous < current) {
								if (current > 0) {
									if (game.adsShown && game.stepLimit - 1 < starTokens.length && game.stepLimit - 1 >= 0) {
										flipIndex = 1;
										starTokens[game.stepLimit-1].addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f),
												Actions.rotateBy(-180, 0.4f), (Actions.scaleTo(1.5f, 1.5f, 0.2f))));
										starTokens[game.stepLimit-1].state = 3;
										game.adsShown = false;
									} else if (current - 1 - flipIndex < starTokens.length && current - 1 - flipIndex >= 0) {
										starTokens[current - 1 - flipIndex].addAction(Actions.sequence(Actions.scaleTo(1.7f, 1.7f),
												Actions.scaleTo(1.5f, 1.5f, 0.1f), Actions.scaleTo(1.6f, 1.6f, 0.1f),
												Actions.scaleTo(1.5f, 1.5f, 0.1f)));
										starTokens[current - 1 - flipIndex].state = 1;
									}

								}
							} else if (previous > 0) {

								// Undoing after a flip turns the last token back to state 0 and
								// clears flipIndex.
								if (game.adsShown && game.stepLimit - 1 < starTokens.length && game.stepLimit - 1 >= 0) {
									flipIndex = 0;
									starTokens[game.stepLimit-1].addAction(Actions.sequence(Actions.scaleTo(1.7f, 1.7f),
											Actions.rotateBy(180, 0.6f), (Actions.scaleTo(1.5f, 1.5f, 0.1f)),
											Actions.scaleTo(1.6f, 1.6f, 0.1f), Actions.scaleTo(1.5f, 1.5f, 0.1f)));
									game.adsShown = false;
									starTokens[game.stepLimit-1].state = 0;
								} else if (previous - 1 - flipIndex < starTokens.length && previous - 1 - flipIndex >= 0) {
									starTokens[previous - 1 - flipIndex].addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f),
											Actions.parallel( Actions.scaleTo(1.5f, 1.5f, 0.2f))));
									starTokens[previous - 1 - flipIndex].state = 0;
								}
							}
						} else if (game.pendingMessage.equals("M")) {

							// Move rule: game.adsShown toggles the last token between flipped
							// (state 3, bonusCount 1) and normal (state 0, bonusCount 0);
							// bonusCount later adds one to the star base.
							if (game.adsShown) {

								flipIndex = 0;

								if (flipped) {
									if (game.stepLimit - 1 < starTokens.length && game.stepLimit - 1 >= 0) {
										starTokens[game.stepLimit - 1].addAction(Actions.sequence(Actions.scaleTo(1.7f, 1.7f),
												Actions.rotateBy(180, 0.6f), (Actions.scaleTo(1.5f, 1.5f, 0.1f)),
												Actions.scaleTo(1.6f, 1.6f, 0.1f), Actions.scaleTo(1.5f, 1.5f, 0.1f)));
										starTokens[game.stepLimit - 1].state = 0;
										flipped = false;
										game.bonusCount = 0;
									}
								} else {
									if (game.stepLimit - 1 < starTokens.length && game.stepLimit - 1 >= 0) {
										starTokens[game.stepLimit-1].addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f),
												Actions.rotateBy(-180, 0.4f), (Actions.scaleTo(1.5f, 1.5f, 0.2f))));
										starTokens[game.stepLimit-1].state = 3;
										flipped = true;
										game.bonusCount = 1;
									}
								}

								game.adsShown = false;

								} else if (savedHints >= game.hintCount && savedMoves <= game.moveCount
										&& game.hintCount - game.moveCount < starTokens.length && game.hintCount - game.moveCount >= 0) {
									// Otherwise the token index is the difference between the hint
									// and move counters. When hints did not rise and moves did not
									// fall, the token at the new difference goes back to state 0;
									// otherwise the token at the old difference goes to state 1.
									starTokens[game.hintCount - game.moveCount].addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f),
											Actions.parallel( Actions.scaleTo(1.5f, 1.5f, 0.2f))));
									starTokens[game.hintCount - game.moveCount].state = 0;
								} else if (savedHints - savedMoves < starTokens.length && savedHints - savedMoves >= 0) {
									starTokens[savedHints - savedMoves].addAction(Actions.sequence(Actions.scaleTo(1.7f, 1.7f),
											Actions.scaleTo(1.5f, 1.5f, 0.1f), Actions.scaleTo(1.6f, 1.6f, 0.1f),
											Actions.scaleTo(1.5f, 1.5f, 0.1f)));
									starTokens[savedHints - savedMoves].state = 1;

							}
						} else if (game.pendingMessage.equals("A")) {

							// Add rule: tokens are used from the far end, at index stepLimit -
							// count - 1 + flipIndex. With a step limit of 3, going from 0 to 1
							// step sets token 2 to state 0, and undoing sets it back to state 1.
							// When game.adsShown is set, token 0 flips instead.
							if (previous <= current) {
								if (previous >= 0) {
									if (game.adsShown) {
										flipIndex = 1;
										starTokens[0].addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f),
												Actions.rotateBy(-180, 0.4f), (Actions.scaleTo(1.5f, 1.5f, 0.2f))));
										starTokens[0].state = 3;
										game.adsShown = false;
									} else if (game.stepLimit - previous - 1 + flipIndex < starTokens.length && game.stepLimit - previous - 1 + flipIndex >= 0) {
										starTokens[game.stepLimit - previous - 1 + flipIndex].addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f),
												Actions.parallel( Actions.scaleTo(1.5f, 1.5f, 0.2f))));
										starTokens[game.stepLimit - previous - 1 + flipIndex].state = 0;
									}
								}
							} else if (current >= 0) {
								if (game.adsShown) {
									flipIndex = 0;
									starTokens[0].addAction(Actions.sequence(Actions.scaleTo(1.7f, 1.7f),
											Actions.rotateBy(180, 0.6f), (Actions.scaleTo(1.5f, 1.5f, 0.1f)),
											Actions.scaleTo(1.6f, 1.6f, 0.1f), Actions.scaleTo(1.5f, 1.5f, 0.1f)));
									game.adsShown = false;
									starTokens[0].state = 1;
								} else if (game.stepLimit - current - 1 + flipIndex < starTokens.length && game.stepLimit - current - 1 + flipIndex >= 0) {
									starTokens[game.stepLimit - current - 1 + flipIndex].addAction(Actions.sequence(Actions.scaleTo(1.7f, 1.7f),
											Actions.scaleTo(1.5f, 1.5f, 0.1f), Actions.scaleTo(1.6f, 1.6f, 0.1f),
											Actions.scaleTo(1.5f, 1.5f, 0.1f)));
									starTokens[game.stepLimit - current - 1 + flipIndex].state = 1;
								}
							}
						}
					}

					// Bonus levels keep valueLabel empty.
					if (!levelType.equals("B"))
						valueLabel.setText(game.stepsMade + "");

					// A normal level counts as done only when exactly the level's step count was
					// used.
					if (stepCount == game.stepsMade) {
						scoreMatched = true;
					}

					// A full shape count with the right number of steps, but a checkSolved result
					// of 2, plays the board's hint animation; more shapes than the target turns
					// the counter red.
					if (levelType.equals("S") || levelType.equals("T")) {

						if (answeredFlag && scoreMatched) {
							if (game.shapesFound == Integer.parseInt(totalText)) {
								puzzleBoard.animateHints();

							}
						}


						if (game.shapesFound > Integer.parseInt(totalText)) {
							counterLabel.setColor(Color.RED);
						} else {
							counterLabel.setColor(Color.WHITE);
						}
					}

					if (correct) {
						// Bonus wins skip the step check: the slot is marked complete and
						// currentLevel stays on the current index.
						if (levelType.equals("B")) {

							playCorrectFeedback();
							PuzzleLevels.markComplete(game, levelGridIndex);
							currentLevel = game.level;
							game.levelFinished = true;

						} else {

							if (scoreMatched) {


								// The rating is stored as a string per level, with 30 as the top
								// value. starBase is the move total, halved under the move rule
								// plus one if the last token was flipped. Equal to the step limit
								// gives 30; at most two above it gives 28, 27 or 25 for limits of
								// at least 6, 4 or 3; at most four above gives 20 for limits of at
								// least 3; anything else is round(stepLimit / starBase * 45),
								// clamped to 1..30. Example: limit 2 and starBase 4 give
								// round(22.5) = 23.
								if (game.level == 1000) {
									game.profile.levels[game.level] = "30";
								} else {

									int starBase = game.seasonIndex;

									if (game.pendingMessage.equals("M")) {
										starBase = game.seasonIndex / 2;
										if (game.bonusCount == 1) starBase = starBase + 1;
									}

									if (starBase == game.stepLimit) {
										game.profile.levels[game.level] = "30";
									} else if (game.stepLimit >= 6 && starBase <= game.stepLimit + 2) {
										game.profile.levels[game.level] = "28";
									} else if (game.stepLimit >= 4 && starBase <= game.stepLimit + 2) {
										game.profile.levels[game.level] = "27";
									} else if (game.stepLimit >= 3 && starBase <= game.stepLimit + 2) {
										game.profile.levels[game.level] = "25";
									} else if (game.stepLimit >= 3 && starBase <= game.stepLimit + 4) {
										game.profile.levels[game.level] = "20";
									} else {
										int stars = MathUtils.round((float) game.stepLimit / starBase * 1.5f * 30);

										if (stars > 30) {
											stars = 30;
										}

										if (stars <= 0) {
											stars = 1;
										}
										game.profile.levels[game.level] = String.valueOf(stars);
									}
								}

								// The rating is saved before game.level advances; the next index
								// is clamped at 1000 and flagged through maxReached.
								game.profile.save();
								currentLevel = game.level + 1;
								game.level = currentLevel;
								if (game.level > 1000) {
									game.level = 1000;
									maxReached = true;
								}

								// levelReached is raised to the new index when it is behind; an
								// unparsable stored value is read as 1.
								int reached = 1;
								try {
									reached = Integer.parseInt(game.profile.levelReached);
								} catch (Exception e) {
								}

								if (reached < currentLevel) {
									try {
										game.profile.levelReached = "" + currentLevel;
									} catch (Exception e) {
										game.profile.levelReached = "1";
									}
								}

								game.profile.save();
								game.levelFinished = true;
								// Plays the win effects and sets WON, which showOverlay uses to
								// build the result panel.
								playCorrectFeedback();
							}
						}
					}

					game.tickCount = 0;
				}

				// Rebuilds the same level once the shutter has finished moving after restartLevel.
				if (screenState == GameMode.RESTARTING) {
					if (!mainImage.hasActions()) {
						setUpLevel(levelIndex);
					}
				}

				// Waits for the play button's exit animation, then chooses by currentLevel: a
				// multiple of 100 opens level select for its season, an index ending in 01 opens
				// LevelScreen, and any other index rebuilds this screen in place. Example: winning
				// level 99 leads to level select, level 100 to LevelScreen for 101, and level 57
				// to an in-place rebuild for 58.
				if (screenState == GameMode.LEAVING) {
					if (!faceImage.hasActions()) {

						if (game.level >= 1000 && maxReached) {
							if (game.isConnected()) {
								game.unlockAchievement(ACHIEVEMENT_FINAL_LEVEL);
							}
						}

						if (currentLevel % 100 == 0) {										
							game.setScreen(new LevelSelectScreen(game, assetsMain, assetsSecond, assetsThird,
									assetsFourth, utils.ceilDiv(game.level, 100)));
						} else if (currentLevel % 100 == 1 ){

							game.profile.save();											
							game.setScreen(new LevelScreen(game, assetsMain, assetsSecond, assetsThird,
									assetsFourth, game.level,true));
						} else {
							setUpLevel(currentLevel);
						}

					}
				}
			}
		}

	/**
	 * Slides the panel in or out, and in WON or LOST builds the result panel first. Mode 0 is the
	 * restart spin, 1 the play-button toggle and 3 the reveal pulse. The offsets are positive when
	 * the panel reopens and negated when it closes; the slide animations are skipped while the
	 * shutter or the badge is still moving.
	 */
	void showOverlay(int mode) {

		Gdx.app.log("guiOverlay", String.valueOf(mode));
		// panelReopen is true when the panel is currently hidden, meaning this call shows it.
		panelReopen = !panelOpen;
		offscreenY = 1200;
		topY = 1920;
		stageY = 900;
		panelHeight = 600;
		rotation = 360;
		yTop = 0;
		labelY = labelBaseY;
		delay = 0;
		showPanel = true;

		// Won: the instructions are hidden, the result panel is placed at y 1260, the share table
		// is shown, and the play button gets the play-next art, its size depending on whether the
		// share panel has a button.
		if (screenState == GameMode.WON) {

			delay = 0.1f;

			scoreGroup.setVisible(false);
			boardPanel.setPosition(stage.getWidth() * 0.5f - boardPanel.getWidth() * 0.5f, 1260);
			shareTable.setVisible(true);
			shareTable.setY(0);

			if (sharePanel.hasButton) {
				faceImage.setDrawable(new Image(Assets.INSTANCE.spriteAtlas.playNextSmallButton).getDrawable());
			} else {
				faceImage.setDrawable(new Image(Assets.INSTANCE.spriteAtlas.playNextButton).getDrawable());
			}

			showPanel = false;

			// A bonus win sets its grid slot to "10", plays the cheer sound and grants one coin.
			if (levelType.equals("B")) {
				if (levelGrid.getValue(levelGridIndex) == -1) {
					sharePanel.setResultText(true, ":)" + "\n\n");
				} else {
					sharePanel.setResultText(true, ":)");
				}

				LevelGrid.setSlotValue(game, levelGridIndex, "10");
				AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.kidsYeeySound, 1);
				game.addCoins(1);
			}

			shareTable.setVisible(true);

			// render has already moved game.level past the solved level, so its rating is read at
			// index level - 1; level 1000 with maxReached and bonus levels use the fixed values 30
			// and 50. Example: solving level 12 with a rating of 27 reads levels[12] while
			// game.level is 13.
			int previousLevel = game.level - 1;
			starsString = previousLevel == 1000 ? "30" : game.profile.levels[previousLevel];

			if (game.level == 1000 && maxReached) {
				starsString = "30";
				if (game.isConnected()) {
					game.unlockAchievement(ACHIEVEMENT_FINAL_LEVEL);
				}

			}

			if(levelType.equals("B")){
				starsString = "50";
			}

			starCount = Integer.parseInt(starsString);
			Gdx.app.log("Stars", "" + starCount);

			// When online, the counters are validated, game.solutionsUsed is submitted to the
			// stars leaderboard and the level-done achievement is unlocked.
			if (game.isConnected()) {

				ViewUtils.validateCounters(game);

				if (game.listener != null) {
					game.listener.submitScore(LEADERBOARD_STARS, game.solutionsUsed);
				}

				if (game.listener != null) {
					game.listener.unlockAchievement(ACHIEVEMENT_LEVEL_DONE);
				}
			}

			shareTable.setVisible(true);
			shareTable.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(0.4f), Actions.fadeIn(0.3f), Actions.parallel((Actions.sequence(
					(Actions.scaleTo(0.85f, 0.85f)), (Actions.scaleTo(1.1f, 1.1f, 0.3f)), (Actions.scaleTo(1f, 1f, 0.4f)))),
					Actions.sequence(Actions.rotateBy(5, 0.1f, Interpolation.exp5),
							Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
							Actions.rotateBy(10, 0.1f, Interpolation.exp5),
							Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
							Actions.rotateBy(5, 0.1f, Interpolation.exp5)))));

			boardPanel.variant = 1;
			boardPanel.setVisible(true);

			MainGame.scheduleDelayed(2.0f);

			// The badge, coins, reload and back buttons are hidden for the result view.
			answerImage.setVisible(false);
			coinsLabel.setVisible(false);
			rotorImage.setVisible(false);
			spinImage.setVisible(false);

			boardPanel.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1), Actions.fadeIn(0.3f)));

			BoardPanel panel = boardPanel;
			MainGame g = game;
			int v = starCount;

			// The rating decides which pieces of the result panel appear, each fading in after a
			// delay with its own sound runnable. 50 spins middleAlt2 in; under 15 shows leftAlt;
			// under 20 adds middleAlt; under 25 adds middleAlt2; under 30 also adds rightAlt;
			// exactly 30 shows leftAlt, middleAlt2 and rightAlt2 at 1.2, 1.7 and 2.2 seconds.
			// Vibration runs only when it is enabled.
			if (v == 50) {
				if (g.profile.vibraEnabled) {
					long[] p = {1000, 90, 20, 90, 20, 90};
					Gdx.input.vibrate(p,-1);
				}
				panel.middleAlt2.setVisible(true);
				panel.middleAlt2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1, Actions.run(new ResultSoundTask())),
						Actions.scaleTo(1.8f, 1.8f, 0), Actions.parallel(Actions.fadeIn(0.1f), Actions.rotateBy(720, 0.5f)),
						Actions.scaleTo(1f, 1f, 0.5f)));
		}

		if (v < 15) {

			panel.leftAlt.setVisible(true);

			if (g.profile.vibraEnabled) {
				long[] p = {1250, 50};
				Gdx.input.vibrate(p, -1);
			}

			panel.leftAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.2f, Actions.run(new ButtonSoundTask())),
					Actions.fadeIn(0.5f)));
		} else if (v < 20) {

			panel.leftAlt.setVisible(true);
			panel.middleAlt.setVisible(true);

			if (g.profile.vibraEnabled) {
				long[] p = {1250, 50, 500, 25};
				Gdx.input.vibrate(p, -1);
			}

			panel.leftAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.2f, Actions.run(new CardSoundTask())),
					Actions.fadeIn(0.5f)));
			panel.middleAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.7f, Actions.run(new FlipSoundTask())),
					Actions.fadeIn(0.5f)));
		} else if (v < 25) {

			panel.leftAlt.setVisible(true);
			panel.middleAlt2.setVisible(true);

			if (g.profile.vibraEnabled) {
				long[] p = {1250, 50, 500, 50};
				Gdx.input.vibrate(p, -1);
			}

			panel.leftAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.2f, Actions.run(new DealSoundTask())),
					Actions.fadeIn(0.5f)));
			panel.middleAlt2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.7f, Actions.run(new TurnSoundTask())),
					Actions.fadeIn(0.5f)));

		} else if (v < 30) {
			panel.leftAlt.setVisible(true);
			panel.middleAlt2.setVisible(true);
			panel.rightAlt.setVisible(true);
			if (g.profile.vibraEnabled) {
				long[] p = {1250, 50, 500, 50, 500, 25};
				Gdx.input.vibrate(p, -1);
			}

			panel.leftAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.2f, Actions.run(new MoveSoundTask())),
					Actions.fadeIn(0.5f)));
			panel.middleAlt2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.7f, Actions.run(new ScoreSoundTask())),
					Actions.fadeIn(0.5f)));
			panel.rightAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(2.2f, Actions.run(new HintSoundTask())),
					Actions.fadeIn(0.5f)));
		} else if (v == 30) {
			panel.leftAlt.setVisible(true);
			panel.middleAlt2.setVisible(true);
			panel.rightAlt2.setVisible(true);

			if (g.profile.vibraEnabled) {
				long[] p = {1250, 50, 500, 50, 500, 50};
				Gdx.input.vibrate(p, -1);
			}

			panel.leftAlt.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.2f, Actions.run(new ClickSoundTask())),
					Actions.fadeIn(0.5f)));
			panel.middleAlt2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1.7f, Actions.run(new WinSoundTask())),
					Actions.fadeIn(0.5f)));
			panel.rightAlt2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(2.2f, Actions.run(new LoseSoundTask())),
					Actions.fadeIn(0.5f)));
		}

		// The badge stops taking taps and the menu button fades out, since the level is over.
		coinsStack.setTouchable(Touchable.disabled);
		bottomImage.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeOut(0.2f)));
		bottomImage.setTouchable(Touchable.disabled);

		} else if (screenState == GameMode.LOST) {

			// Lost: same panel setup as a win, with longer delays and no rating.
			delay = 1;
			scoreGroup.setVisible(false);
			boardPanel.setPosition(stage.getWidth() * 0.5f - boardPanel.getWidth() * 0.5f, 1260);

			if (sharePanel.hasButton) {
				faceImage.setDrawable(new Image(Assets.INSTANCE.spriteAtlas.playNextSmallButton).getDrawable());
			} else {
				faceImage.setDrawable(new Image(Assets.INSTANCE.spriteAtlas.playNextButton).getDrawable());
			}

			showPanel = false;

			// A lost bonus slot whose value is -1 is still paid like a win; otherwise the slot is
			// set to "1" and the expected value is shown, for example "= 12".
			if (levelType.equals("B")) {
				shareTable.setVisible(true);
				shareTable.setY(0);

				if (levelGrid.getValue(levelGridIndex) == -1) {
					sharePanel.setResultText(true, ":)" + "\n\n");
					LevelGrid.setSlotValue(game, levelGridIndex, "10");
					game.addCoins(1);
				} else {
					LevelGrid.setSlotValue(game, levelGridIndex, "1");
					sharePanel.setResultText(false, "= " + levelGrid.getValue(levelGridIndex) + "\n\n");
				}
			}

			shareTable.setVisible(true);
			shareTable.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(2), Actions.fadeIn(0.3f), Actions.parallel((Actions.sequence(
					(Actions.scaleTo(0.85f, 0.85f)), (Actions.scaleTo(1.1f, 1.1f, 0.3f)), (Actions.scaleTo(1f, 1f, 0.4f)))),
					Actions.sequence(Actions.rotateBy(5, 0.1f, Interpolation.exp5),
							Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
							Actions.rotateBy(10, 0.1f, Interpolation.exp5),
							Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
							Actions.rotateBy(5, 0.1f, Interpolation.exp5)))));

			answerImage.setVisible(false);
			coinsLabel.setVisible(false);
			rotorImage.setVisible(false);
			spinImage.setVisible(false);

			boardPanel.addAction(Actions.sequence(Actions.fadeOut(0), Actions.delay(1), Actions.fadeIn(0.3f)));

			coinsStack.setTouchable(Touchable.disabled);
			bottomImage.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeOut(0.2f)));
			bottomImage.setTouchable(Touchable.disabled);
		}

		// Showing the panel returns to PLAYING, and hiding it sets OVERLAY; in both cases
		// continuous rendering is switched off.
		if (panelReopen) {
			screenState = GameMode.PLAYING;
			Gdx.graphics.setContinuousRendering(false);
			bottomImage.addAction(Actions.sequence(Actions.fadeIn(0), Actions.delay(0.3f), Actions.fadeOut(0.2f)));
			bottomImage.setTouchable(Touchable.disabled);
		} else {
			// panel slides the other way when it is being closed
			Gdx.graphics.setContinuousRendering(false);
			screenState = GameMode.OVERLAY;
			offscreenY = -(offscreenY);
			topY = -(topY);
			stageY = -stageY;
			panelHeight = -panelHeight;
			rotation = -(rotation);
			yTop = -1920;
			labelY = labelBaseY - 1920;
		}

		// The reload button spins twice the rotation in the opposite sense over 0.6 s, or six
		// times the rotation over 1.6 s for mode 0. Example: closing with rotation -360 gives 720,
		// and a mode 0 close gives -2160.
		spinAmount = -1 * rotation * 2;
		spinDuration = 0.6f;

		if (mode == 0) {
			spinAmount = rotation * 6;
			spinDuration = 1.6f;
		}

		if (!mainImage.hasActions() && !answerImage.hasActions()) {
			// panelOpen flips only when the animations actually start.
			panelOpen = !panelOpen;
			AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.flingSound, 1);

			// Star tokens move against panelHeight: closing (-600) lifts them from y -560 to 40,
			// and reopening lowers them again.
			if (mode == 1 || mode == 3) {
				for (int i = 0; i < starTokens.length; i++) {
					starTokens[i].addAction(Actions.sequence(Actions.scaleTo(1.6f, 1.6f, 0.05f),
							Actions.scaleTo(1.5f, 1.5f, 0.1f), Actions.moveBy(0, -1 * panelHeight, 0.1f) ));
				}
			}

			if (mode == 1) {
				faceImage.addAction(Actions.sequence(Actions.delay(delay), (Actions.scaleTo(0.85f, 0.85f)),
						(Actions.scaleTo(1.1f, 1.1f, animDelay)), (Actions.scaleTo(1f, 1f, animDelay + 0.1f))));

			} else if (mode == 0) {

				// animDelay is a field, so this -0.2 stays in effect for later calls until
				// setUpLevel sets it back to 0.1; durations such as animDelay + 0.6 become 0.4.
				animDelay = -0.2f;

				rotorImage.addAction(Actions.sequence(Actions.scaleTo(0.85f, 0.85f), (Actions.rotateBy(2160, animDelay + 0.6f, Interpolation.circle))));

			} else if (mode == 3) {
				answerImage.addAction(Actions.sequence((Actions.scaleTo(0.85f, 0.85f)), (Actions.scaleTo(1.1f, 1.1f, animDelay)),
						(Actions.scaleTo(1f, 1f, animDelay + 0.1f))));
				coinsLabel.addAction(Actions.sequence((Actions.scaleTo(0.85f, 0.85f)), (Actions.scaleTo(1.1f, 1.1f, animDelay)),
						(Actions.scaleTo(1f, 1f, animDelay + 0.1f))));
			}

			// Reopening fades the instructions and the coins back in; the result panel and the
			// share table join only while showPanel is still true, which WON and LOST clear.
			if (panelReopen) {

				scoreGroup.addAction(Actions.sequence(Actions.delay(delay), Actions.delay(animDelay + 0.5f), Actions.parallel(
						Actions.fadeIn(animDelay + 0.3f),
						Actions.moveBy(0, stageY * 1.5f, animDelay, Interpolation.circle))));

				if (showPanel) { 

					boardPanel.addAction(Actions.sequence(Actions.delay(animDelay + 0.5f), Actions.parallel(
							Actions.fadeIn(animDelay + 0.3f),
							Actions.moveBy(0, topY, animDelay, Interpolation.circle))));

					shareTable.addAction(Actions.sequence(Actions.delay(animDelay + 0.5f), Actions.parallel(
							Actions.fadeIn(animDelay + 0.3f),
							Actions.moveBy(0, topY, animDelay, Interpolation.circle))));
				}

				coinsLabel.addAction(Actions.sequence(Actions.delay(delay), Actions.delay(animDelay),
						Actions.parallel(Actions.fadeIn(animDelay),
								Actions.moveBy(0, panelHeight, 0.6f + animDelay, Interpolation.circle))));

			} else {

				// Closing shows the menu button after a second, then dims it to 60% and makes it
				// touchable.
				bottomImage.addAction(Actions.sequence(Actions.delay(1), Actions.fadeIn(0.2f), Actions.delay(1), Actions.alpha(0.6f, 0.2f)));
				bottomImage.setTouchable(Touchable.enabled);

				scoreGroup.addAction(Actions.sequence(Actions.delay(animDelay + 0.1f),
						Actions.parallel(Actions.fadeOut(animDelay * 0.7f),
								Actions.moveBy(0, stageY * 1.5f, animDelay, Interpolation.circle))));

				boardPanel.addAction(Actions.sequence(Actions.delay(animDelay + 0.1f),
						Actions.parallel(Actions.fadeOut(animDelay * 0.7f),
								Actions.moveBy(0, topY, animDelay, Interpolation.circle))));

				shareTable.addAction(Actions.sequence(Actions.delay(animDelay + 0.1f),
						Actions.parallel(Actions.fadeOut(animDelay * 0.7f),
								Actions.moveBy(0, topY, animDelay, Interpolation.circle))));

				coinsLabel.addAction(Actions.sequence(Actions.delay(delay), Actions.delay(animDelay),
						Actions.parallel(Actions.fadeOut(animDelay),
								Actions.moveBy(0, panelHeight, 0.6f + animDelay, Interpolation.circle))));
			}

			bottomImage.addAction(Actions.sequence((Actions.scaleTo(0.85f, 0.85f)), (Actions.scaleTo(1.1f, 1.1f, animDelay)),
					(Actions.scaleTo(1f, 1f, animDelay + 0.1f))));

			spinImage.addAction(Actions.sequence(Actions.delay(delay),
					Actions.delay(animDelay), Actions.parallel( Actions.rotateBy(-1 * rotation, animDelay + 0.6f, Interpolation.circle),
							Actions.moveBy(0, panelHeight, 0.6f + animDelay, Interpolation.circle))));

			Gdx.app.log("" + panelHeight, rotorImage.getX() + "");


			rotorImage.addAction(Actions.sequence((Actions.delay(delay)), (Actions.delay(animDelay)),
					Actions.parallel((Actions.rotateBy(spinAmount, animDelay + spinDuration, Interpolation.circle)),
							(Actions.moveBy(0, panelHeight, 0.6f + animDelay, Interpolation.circle)))));

			faceImage.addAction(Actions.sequence((Actions.delay(delay)), (Actions.delay(animDelay + 0.1f)),
					Actions.parallel((Actions.rotateBy(-1 * rotation * 2, animDelay + 0.6f, Interpolation.circle)),
							(Actions.moveBy(0, offscreenY, 0.6f + animDelay, Interpolation.circle)))));

			answerImage.addAction(Actions.sequence((Actions.delay(delay)), (Actions.delay(animDelay)),
					Actions.parallel((Actions.rotateBy(-1 * rotation * 2, animDelay + 0.6f, Interpolation.circle)),
							(Actions.moveBy(0, panelHeight, 0.6f + animDelay, Interpolation.circle)))));

			// For a restart, the shutter and the title drop 410 units below their targets;
			// otherwise they move to yTop and labelY, and the title's icon is usable only when a
			// normal panel is being reopened.
			if (mode == 0) {

				bottomImage.addAction(Actions.sequence(Actions.delay(0.2f), Actions.moveTo(bottomImage.getX(), -410, 0.3f, Interpolation.exp10)));
				mainImage.addAction(Actions.sequence(Actions.moveTo(mainImage.getX(), yTop - 410, 0.4f, Interpolation.exp10)));
				titleLabel.addAction(Actions.sequence(Actions.moveTo(titleLabel.getX(), labelY - 410, 0.4f, Interpolation.exp10)));

				leftIcon.addAction(Actions.sequence(Actions.fadeIn(0.1f)));
				leftIcon.setTouchable(Touchable.enabled);

			} else {

				mainImage.addAction(Actions.sequence(Actions.moveTo(mainImage.getX(), yTop, animDelay + 1, Interpolation.exp10)));
				titleLabel.addAction(Actions.sequence(Actions.moveTo(titleLabel.getX(), labelY, animDelay + 1, Interpolation.exp10)));

				if (panelReopen && showPanel) {
					leftIcon.addAction(Actions.sequence(Actions.delay(1), Actions.fadeIn(0.1f)));
					leftIcon.setTouchable(Touchable.enabled);
				} else {
					leftIcon.addAction(Actions.sequence(Actions.fadeOut(0.1f)));
					leftIcon.setTouchable(Touchable.disabled);
				}
			}

			// delay applies to this call only.
			delay = 0;
		}
	}

	/**
	 * Win effects: sets WON, hides the menu button, vibrates if enabled, shows the flash, marks
	 * every board cell and star token as finished, and sends the burst and the flash from the
	 * touch point to the centre.
	 */
	private void playCorrectFeedback() {

		screenState = GameMode.WON;

		bottomImage.addAction(Actions.sequence(Actions.fadeOut(0.1f)));
		bottomImage.setTouchable(Touchable.disabled);
		MainGame.stopAudio();

		if (game.profile.vibraEnabled) {
			long[] p = {200, 67, 194, 42, 119, 33, 120, 25, 210, 34, 94, 33, 25, 70, 250, 100};
			Gdx.input.vibrate(p, -1);
		}

		flashImage.getColor().a = 0.7f;
		flashImage.setVisible(true);
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.fireMatchSound, 1);

		switch (levelType) {
		case "N":
			leftDigits.refreshStates();
			opDigits.refreshStates();
			rightDigits.refreshStates();
			equalsDigits.refreshStates();
			resultDigits.refreshStates();
			break;
		case "L":
			leftRow.refresh();
			opRow.refresh();
			rightRow.refresh();
			equalsRow.refresh();
			resultRow.refresh();
			break;
		case "B":
			BonusBoard board = bonusBoard;
			for (int i = 0; i < board.cells.size(); i++) {
				// Bonus cells of type 1 or 11 get 99, and all other cells get 77.
				if (!(board.cells.get(i).type == 1 || board.cells.get(i).type == 11)) {
					board.cells.get(i).setType(77);
				} else {
					board.cells.get(i).setType(99);
				}
			}
			break;
		case "S":
			puzzleBoard.dimCells();
			break;
		case "T":
			puzzleBoard.dimCells();
			break;
		}

		// Every star token switches to the burned art and state 2.
		for (int i = 0; i < starTokens.length; i++) {
			starTokens[i].setDrawable(new Image(Assets.INSTANCE.spriteAtlas.burnedMatch).getDrawable());
			starTokens[i].state = 2;
		}

		// The burst starts at the screen centre unless pointer 0 is down, in which case the
		// pointer's screen coordinates are unprojected into stage space.
		touchPosition = new Vector2(stage.getWidth() * 0.5f - burstImage.getWidth() * 0.5f,
				stage.getHeight() * 0.5f - burstImage.getHeight() * 0.5f);

		if (Gdx.input.isTouched()) {
			touchPosition = stage.getViewport().unproject(new Vector2(Gdx.input.getX(0), Gdx.input.getY(0)));
		}

		for (int i = 0; i < 5; i++) {
			if (Gdx.input.getX(0) != 0) {
				touchPosition = stage.getViewport().unproject(new Vector2(Gdx.input.getX(0),
						Gdx.input.getY(0)));
			}
		}

		// The final level schedules extra vibration and sounds at 3.5, 7 and 10 seconds.
		if (game.level == 1000 && maxReached) {

			Timer.schedule(new VibrateTask(this), 3.5f);
			Timer.schedule(new PlayStartSoundTask(), 7);
			Timer.schedule(new PlayDefaultSoundTask(), 10);
		}

		// The burst and the flash each shrink to 0.1 and jump to the touch point. Over 0.2 s they
		// then grow to 2.2 and glide to the centre while fading in, holding and fading out with
		// stepped rotations, and they end with a runnable that hides the overlay.
		burstImage.addAction(Actions.sequence(
		Actions.scaleTo(0.1f, 0.1f),
				Actions.moveTo(touchPosition.x - burstImage.getWidth() * 0.5f,
						touchPosition.y - burstImage.getHeight() * 0.5f),
				Actions.parallel(
						(Actions.scaleTo(2.2f, 2.2f, 0.2f)),
						Actions.moveTo(
								stage.getWidth() * 0.5f - burstImage.getWidth() * 0.5f,
								stage.getHeight() * 0.5f - burstImage.getHeight() * 0.5f, 0.2f),
						Actions.sequence(Actions.fadeIn(0.3f), Actions.fadeIn(0.4f),
								Actions.fadeOut(0.4f)),
						Actions.sequence(Actions.rotateBy(-70), Actions.delay(0.1f),
								Actions.rotateBy(20), Actions.delay(0.1f),
								Actions.rotateBy(-100), Actions.delay(0.1f),
								Actions.rotateBy(-128), Actions.delay(0.1f),
								Actions.rotateBy(80), Actions.delay(0.1f),
								Actions.rotateBy(-198), Actions.delay(0.1f),
								Actions.rotateBy(-70), Actions.delay(0.1f),
								Actions.rotateBy(-70))),

				Actions.delay(0, Actions.run(new HideOverlayRunnable(this)))));

		flashImage
				.addAction(Actions.sequence(
				Actions.scaleTo(0.1f, 0.1f),
						Actions.moveTo(touchPosition.x - burstImage.getWidth() * 0.5f,
								touchPosition.y - burstImage.getHeight() * 0.5f),
						Actions.parallel(Actions.scaleTo(2.2f, 2.2f, 0.2f),
								Actions.moveTo(
										stage.getWidth() * 0.5f - burstImage.getWidth() * 0.5f,
                    stage.getHeight() * 0.5f - burstImage.getHeight() * 0.5f,
										0.2f),
								Actions.sequence(Actions.fadeIn(0.3f), Actions.fadeIn(0.4f),
										Actions.fadeOut(0.4f)),

								Actions.sequence(Actions.rotateBy(-70), Actions.delay(0.1f),
										Actions.rotateBy(20), Actions.delay(0.1f),
										Actions.rotateBy(-100), Actions.delay(0.1f),
										Actions.rotateBy(-128), Actions.delay(0.1f),
										Actions.rotateBy(80), Actions.delay(0.1f),
										Actions.rotateBy(-198), Actions.delay(0.1f),
										Actions.rotateBy(-70), Actions.delay(0.1f),
										Actions.rotateBy(-70))),

						Actions.delay(0, Actions.run(new HideOverlayLogRunnable(this)))));
	}


	/**
	 * Sends every HUD piece up 1920 units over 0.2 s while fading it, and fades the stage root
	 * after 0.5 s. zoomOut true (leaving after a tap) pulses and fades the play button, which the
	 * LEAVING check in render waits on; false (back) pulses the back button and then runs
	 * StartGameScreenRunnable.
	 */
	private void slideOutBoard(boolean zoomOut) {
		background.addAction(Actions
				.parallel((Actions.fadeOut(0.3f))));
		statsTable.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		boardTable.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		startTable.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		titleLabel.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		leftIcon.addAction(Actions.sequence(Actions.fadeOut(0.1f)));
		leftIcon.setTouchable(Touchable.disabled);

		scoreGroup.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		boardPanel.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		shareTable.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		answerImage.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		coinsLabel.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		rotorImage.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		bottomTable.addAction(Actions.parallel(
				(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
				(Actions.fadeOut(0.2f))));
		stage.addAction(Actions.sequence((Actions.delay(0.5f)),
				(Actions.fadeOut(0.1f))));

		if (zoomOut) {
			faceImage.addAction(Actions.sequence((Actions.scaleTo(0.85f, 0.85f)),
					(Actions.scaleTo(1.1f, 1.1f, 0.1f)),
					(Actions.scaleTo(1f, 1f, 0.2f)), (Actions.fadeOut(0.1f))));
			spinImage.addAction(Actions.sequence((Actions.parallel(
					(Actions.moveBy(0, 1920, 0.2f, Interpolation.exp10)),
					(Actions.fadeOut(0.2f))))));
		} else {
			spinImage.addAction(Actions.sequence((Actions.scaleTo(0.85f, 0.85f)),
					(Actions.scaleTo(1.1f, 1.1f, 0.1f)),
					(Actions.scaleTo(1f, 1f, 0.2f)), (Actions.fadeOut(0.1f)),
					Actions.delay(0.1f,
							Actions.run(new StartGameScreenRunnable(this)))));
			faceImage.addAction(Actions.parallel((Actions.moveBy(0, 1920,
					0.2f, Interpolation.exp10)), (Actions.fadeOut(0.2f))));
		}

	}
	
	/**
	 * b animates the badge out and back with ShowImageRunnable in between; otherwise d does the
	 * same with ShowMessageRunnable after a 0.05 s pause. When both are false, nothing happens.
	 */
	private void animateBadge(boolean b, boolean d) {

		if (b) {

			answerImage.addAction(Actions.sequence((Actions.delay(0.5f)),
					(Actions.parallel((Actions.scaleTo(0f, 0f, 0.2f)),
							(Actions.rotateBy(-360)),
							(Actions.fadeOut(0.2f)))), (Actions.delay(0.01f,
							Actions.run(new ShowImageRunnable(this)))),
					(Actions.parallel(
							(Actions.scaleTo(1f, 1f, 0.2f)),
							(Actions.rotateBy(360)),
							(Actions.fadeIn(0.2f))))));

		} else {
			if (d) {

				answerImage.addAction(Actions.sequence((Actions.delay(0.5f)),
						(Actions.parallel((Actions.scaleTo(0f, 0f, 0.2f)),
								(Actions.rotateBy(-360)),
								(Actions.fadeOut(0.2f)))), (Actions.delay(0.05f,
								Actions.run(new ShowMessageRunnable(this)))),
						(Actions.parallel(
								(Actions.scaleTo(1f, 1f, 0.2f)),
								(Actions.rotateBy(360)),
								(Actions.fadeIn(0.2f))))));
			}
		}

	}

	/**
	 * On a bonus level with toasts left, shows the first hint toast, spends one and lets render
	 * start the countdown; every call then goes on to MainGame.reportCompletion.
	 */
	final void advanceRound() {
		if (levelType.equals("B")) {
			if (remaining >= 0) {
				ViewUtils.replaceToastCentered(game, levelGrid.getText(levelGridIndex));
				remaining--;
				bonusStarted = true;
			}
		}

		MainGame.reportCompletion();
	}

	/**
	 * Returns the quotient when the division leaves no positive remainder, else -100, which the
	 * callers compare with the result value. The callers pass only a non-negative dividend and a
	 * non-zero divisor. Example: 8 and 2 give 4, and 7 and 2 give -100.
	 */
	private static int divideIfExact(int dividend, int divisor) {
		if (dividend % divisor > 0) {
			return -100;
		}

		return dividend / divisor;
	}

	/**
	 * The third argument centres the camera on the world after each resize.
	 */
	@Override
	public final void resize(int width, int height) {

		stage.getViewport().update(width, height, true);

	}

	@Override
	public final void show() {

	}

	/**
	 * On return from the background, a rewarded video grants a pending answer and schedules a
	 * refresh after 0.5 s. A watched video increments the profile counter chosen by
	 * game.totalStars (1 to 4), thanks the player and, if more than six seconds have passed since
	 * game.startTime, adds game.wrongMoves coins with a badge animation. A bonus level always ends
	 * on resume and returns to level select.
	 */
	@Override
	public final void resume() {

		Gdx.app.log("resume", "");
		game.videoRequests = 0;

		if (game.videoRewarded) {
			game.videoRewarded = false;
			answerPending = true;
			Timer.schedule(new RefreshScreenTask(this), 0.5f);
		}

		if (game.videosWatched > 0) {

			switch (game.totalStars) {

			case 1:
				game.profile.facebookCount++;
				game.profile.save();
				break;
			case 2:
				game.profile.googlePlusCount++;
				game.profile.save();
				break;
			case 3:
				game.profile.rateCount++;
				game.profile.save();
				break;
			case 4:
				game.profile.shareCount++;
				game.profile.save();
				break;
			}


			sharePanel.label.setText(Assets.INSTANCE.strings.thankYou);

			if (sharePanel.button != null) {
				sharePanel.button.setVisible(false);
			}

			if ((System.currentTimeMillis() - game.startTime) > 6000) {
				game.addCoins(game.wrongMoves);
				coinsLabel.setText(game.profile.coins + "" + "\n");
				answerImage.addAction(Actions.sequence((Actions.scaleTo(0.85f, 0.85f)),
						(Actions.scaleTo(1.1f, 1.1f, 0.3f)), (Actions.scaleTo(1f, 1f, 0.3f))));
				coinsLabel.setVisible(true);
				animateBadge(false, true);
			}

			game.videosWatched = 0;
			game.wrongMoves = 0;
		}

		if (levelType.equals("B")) {
			ViewUtils.replaceToast(game, ":(", 0);
			game.setScreen(new LevelSelectScreen(game, assetsMain, assetsSecond, assetsThird,
					assetsFourth, utils.ceilDiv(game.level, 100)));
		}
	}

	/**
	 * Hiding the screen releases it at once.
	 */
	@Override
	public final void hide() {
		dispose();
	}

	/**
	 * Stops render first, then hands the remaining release to DisposeCountdownRunnable through
	 * postRunnable, which runs it on the render thread before the next frame.
	 */
	@Override
	public final void dispose() {
		running = false;

		Gdx.app.postRunnable(new DisposeCountdownRunnable(this));
	}

	@Override
	public final void pause() {

	}

}
