/*
 * Shows a level picker for one 100-level block: a paged scroll of twelve 3×3 grids above a bar of
 * image buttons for start, badge, progress, share and a "+1" video. The constructor works out
 * startLevel and the block from the profile and game.level, builds every cell through
 * createLevelButton, and opens the scroll at startLevel's grid. Cells and bar buttons hand off to
 * small listener classes that call back into exitLevel, fadeOutLabels and the package-visible
 * fields. resume pays out coins after videos, hide disposes the screen, and render stops acting
 * once running is false.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public final class LevelSelectScreen extends BaseScreen {
    /**
     * Wrapper group around the unlocked level's button, built and set to pulse in
     * createLevelButton; it stays null when the unlocked level is not among the cells built.
     */
    Actor currentLevelActor;
    /**
     * Reassigned by every createLevelButton call, so after construction it holds the last cell
     * built; LevelClickListener animates it.
     */
    Button levelButton;
    private Image levelImage;
    /**
     * Scratch value level % ((page + 1) * 100), written by both createLevelButton and
     * createNumberLabel; createLevelButton reads it before any createNumberLabel call overwrites
     * it.
     */
    private int labelNumber;

    /**
     * True until the screen is disposed
     */
    private boolean running = true;
    /**
     * Helper class for view utitlity functions
     */
    ViewUtils random = new ViewUtils();
    /**
     * Track fling state
     */
    private boolean flingedOnce;
    /**
     * The page number this instance represents
     */
    private int page;
    /**
     * The currently unlocked level for capping visible levels
     */
    private int unlockedLevel;
    /**
     * Level the grid should open at; it always lies inside the 100-level block of the
     * constructor's page argument.
     */
    private int startLevel;
    AssetManager assets;
    AssetManager uiAssets;
    AssetManager soundAssets;
    AssetManager textureAssets;
    private SpriteBatch batch;
    private OrthographicCamera camera;
    public Stage stage;
    ToggleImage boardView;
    Table table;
    private PagedScrollPane levelScroll;
    /**
     * Number of the first cell in the grid row being built; it advances by 3 per row, 108 in all.
     */
    private int nextLevel;
    private Label descriptionLabel;
    Image startImage;
    private Image starImage;
    private Image plusImage;
    private Image badgeImage;

    private Stack progressStack;
    private Stack firstStack;
    private Stack oneUpStack;
    /**
     * startLevel's position inside its block, 1..100, from which the opening grid page is chosen.
     */
    private int displayPage;

    public LevelSelectScreen(final MainGame game, AssetManager assets, AssetManager uiAssets,
            AssetManager soundAssets, AssetManager textureAssets, int currentLevel) {
        super(game);

        this.page = currentLevel;
        try {
            // levelReached is a string; any parse failure, such as null or non-digits, makes level
            // 1 the unlocked level.
            this.unlockedLevel = Integer.parseInt(game.profile.levelReached);
        } catch (Exception e) {
            this.unlockedLevel = 1;
        }

        // Start at the game's level when it lies in this block, otherwise at the block's first
        // level.
        // Page 2 covers 101..200: level 150 starts at 150, level 30 starts at 101.
        if (page * 100 - 100 < game.level && game.level <= page * 100) {
            this.startLevel = game.level;
        } else {
            this.startLevel = (page - 1) * 100 + 1;
        }

        this.assets = assets;
        this.uiAssets = uiAssets;
        this.soundAssets = soundAssets;
        this.textureAssets = textureAssets;

        this.batch = new SpriteBatch();
        this.camera = new OrthographicCamera();

        // Virtual 1080×1920 portrait area that extends on other aspect ratios; exitLevel slides
        // the table by this 1080 width.
        final ExtendViewport viewport = new ExtendViewport(1080f, 1920f, this.camera);
        this.stage = new Stage(viewport, this.batch);
        this.stage.clear();

        Gdx.input.setInputProcessor(this.stage);

        // Keeps Android's back key from leaving the app, so render can see BACK and run exitLevel.
        Gdx.input.setCatchBackKey(true);

        new ThemePalette();

        // Requests a rewarded video up front with a callback that ignores the result; the "+1"
        // button later checks game.rewardedAdState before showing one.
        game.preloadRewardedVideo(new EmptyPageCallback(), game.profile.soundEnabled);

        this.batch.disableBlending();
        this.boardView = new ToggleImage(this.stage.getWidth(), this.stage.getHeight(), 0, 0,
                (-this.stage.getHeight() + this.stage.getWidth()) * 0.5f);
        this.boardView.flip();
        this.batch.enableBlending();
        // Added first, so the background draws beneath both tables; clicking it retints it at
        // random.
        this.stage.addActor(this.boardView);
        this.boardView.addListener(new BackgroundTintClickListener(this));
        this.table = new Table();
        this.table.add(new Image(MenuAssets.instance.regions.blank));
        this.table.row();
        this.stage.addActor(this.table);
        this.table.setFillParent(true);
        this.levelScroll = new PagedScrollPane(this.stage);

        // From here on, page is zero-based: the grid starts at page * 100 + 1, so page 1 lays out
        // 101 onward, and createLevelButton treats (page + 1) * 100 as the block's last level.
        this.page = ViewUtils.ceilDiv(startLevel, 100) - 1;

        this.nextLevel = this.page * 100 + 1;
        // Twelve grid pages of 3×3 cells make 108 cells. Page 0 covers levels 1..108, and
        // createLevelButton handles the cells past the block's end.
        for (int tableIndex = 0; tableIndex < 12; tableIndex++) {

            final Table table = new Table().pad(0f);
            table.defaults().pad(0f, 0f, 0f, 0f);
            // three rows of three levels per page
            for (int rowIndex = 0; rowIndex < 3; rowIndex++) {
                table.row();

                table.add(createLevelButton(this.nextLevel));
                table.add(createLevelButton(this.nextLevel + 1));
                table.add(createLevelButton(this.nextLevel + 2));

                table.row();

                this.nextLevel += 3;
            }
            this.levelScroll.addPage(table);
        }
        this.levelScroll.setWidth(Gdx.graphics.getWidth());
        this.table.add(new Image(MenuAssets.instance.regions.blank)).colspan(1);
        this.table.row();
        // The scroll pane takes all space left in the main table, which keeps 220 units clear at
        // the bottom for the button bar.
        this.table.add(this.levelScroll).expand().fill();
        this.table.padBottom(220f);

        // Sub Table
        final Table bottomTable = new Table();
        bottomTable.setFillParent(true);
        bottomTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(5);
        bottomTable.row();
        // Right-aligned wrapped text 820 units wide above the bar; its colspan of 5 spans all five
        // bar columns.
        this.descriptionLabel = (Label) ViewUtils.createWrappedLabel(
                Assets.INSTANCE.strings.getMoreSolutions, Color.WHITE, 0.65f,
                820, Align.right);

        this.descriptionLabel.setWrap(true);
        bottomTable.add(this.descriptionLabel).colspan(5).width(820f).right().pad(20f);
        bottomTable.row();

        this.startImage = new Image(Assets.INSTANCE.spriteAtlas.back);

        ViewUtils.wrapInGroup(this.startImage, this.startImage.getWidth(),
                this.startImage.getHeight());
        this.starImage = new Image(MenuAssets.instance.regions.shareButton);

        ViewUtils.wrapInGroup(this.starImage, this.starImage.getWidth(), this.starImage.getHeight());
        this.plusImage = new Image(MenuAssets.instance.regions.videoButton);

        ViewUtils.wrapInGroup(this.plusImage, this.plusImage.getWidth(), this.plusImage.getHeight());
        this.badgeImage = new Image(MenuAssets.instance.regions.badgeIcon);

        ViewUtils.wrapInGroup(this.badgeImage, this.starImage.getWidth(),
                this.starImage.getHeight());
        this.progressStack = new SharePanel(game).buildShareStack();

        this.firstStack = ViewUtils.stackWithLabel(this.starImage, "", Color.WHITE, 20,
                Align.center);
        this.oneUpStack = ViewUtils.stackWithLabel(this.plusImage, "+1", Color.WHITE, 20,
                Align.center);

        // Bar columns from left to right: start image, badge, progress stack, share stack, "+1"
        // stack. fadeOutLabels fades every one of them except the start image.
        bottomTable.add(this.startImage);
        bottomTable.add(this.badgeImage);
        bottomTable.add(this.progressStack);
        bottomTable.add(this.firstStack);
        bottomTable.add(this.oneUpStack);
        bottomTable.bottom();
        bottomTable.padBottom(210f);
        this.stage.addActor(bottomTable);

        // The star stack shares a text, the "+1" stack asks for a rewarded video, and the start
        // image leaves the screen.
        this.firstStack.addListener(new ShareTouchListener(this));
        this.oneUpStack.addListener(new PlayTouchListener(this));
        this.startImage.addListener(new SkipTouchListener(this));
        if (this.page == 0) {
            // On page 0, startLevel 37 gives 37. Later pages take the remainder after page * 100,
            // so startLevel 250 on page 2 gives 50.
            this.displayPage = startLevel % 100;
        } else {
            this.displayPage = startLevel % (this.page * 100);
        }

        // A startLevel on a block boundary selects the last level of the block.
        if (startLevel % 100 == 0) {
            this.displayPage = 100;
        }
        this.levelScroll.pendingPage = ViewUtils.ceilDiv(this.displayPage, 9);

        // Transition
        this.stage.getRoot().getColor().a = 0.5f;
        this.table.getColor().a = 0;
        this.table.addAction(Actions.sequence(Actions.fadeIn(0.8f)));
        this.stage.addAction(Actions.sequence(Actions.fadeIn(0.2f),
                Actions.delay(0.2f, Actions.run(new ExitRunnable(this)))));
    }

    /**
     * Perform screen transition effects and advance after short delay
     */
    final void exitLevel() {
        AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.clickSound, 1f);
        this.boardView.addAction(Actions.fadeOut(0.3f));
        // Slides the main table 1080 units to the right over 0.5 s while it fades out in 0.2 s.
        this.table.addAction(Actions.sequence(Actions.parallel(
                Actions.moveBy(1080f, 0f, .5f, Interpolation.exp10), Actions.fadeOut(0.2f))));
        // The press bounce takes 0.3 s, then a 0.1 s fade and a 0.1 s delay, so NextScreenRunnable
        // switches screens about 0.5 s after the call.
        this.startImage.addAction(Actions.sequence(Actions.scaleTo(0.85f, 0.85f),
                Actions.scaleTo(1.1f, 1.1f, 0.1f), Actions.scaleTo(1f, 1f, 0.2f), Actions.fadeOut(0.1f),
                Actions.delay(0.1f, Actions.run(new NextScreenRunnable(this)))));
        fadeOutLabels();
    }

    /**
     * Perform transition effect on stats labels
     */
    final void fadeOutLabels() {
        this.descriptionLabel.addAction(Actions.fadeOut(0.2f));
        this.badgeImage.addAction(Actions.fadeOut(0.2f));
        this.progressStack.addAction(Actions.fadeOut(0.2f));
        this.firstStack.addAction(Actions.fadeOut(0.2f));
        this.oneUpStack.addAction(Actions.fadeOut(0.2f));
    }

    @Override
    public final void render(final float delta) {
        // The clear still runs after dispose, when running is false and nothing else is drawn.
        Gdx.gl.glClearColor(0.3882353f, 0.7058824f, 0.7882353f, 1.000f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Goes false in dispose; the stage is then neither acted nor drawn while
        // ClearStageRunnable waits to free it.
        if (this.running) {
            this.stage.act(delta);
            this.stage.draw();

            // BACK or ESCAPE runs exitLevel once per key press.
            if (Gdx.input.isKeyJustPressed(Input.Keys.BACK) || Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
                exitLevel();

            }
            if (this.levelScroll.isFlinging() && !this.flingedOnce) {
                this.flingedOnce = true;
            }
        }
    }

    @Override
    public final void resize(final int width, final int height) {
        this.stage.getViewport().update(width, height, true);
    }

    @Override
    public final void hide() {
        // Leaving this screen, for example through setScreen in the listeners, tears it down.
        dispose();
    }

    @Override
    public final void show() {
        MainGame.scheduleDelayed(0);

        // game.videoRequests restarts at zero on every show. PlayTouchListener counts "+1" presses
        // into it.
        this.game.videoRequests = 0;

    }

    @Override
    public final void resume() {
        // A pending videoRewarded flag pays 1 coin once. Clearing the flag keeps later resumes
        // from paying again, and the "+1" stack is dimmed and stops taking touches.
        if (this.game.videoRewarded) {

            this.game.addCoins(1);
            this.game.videoRewarded = false;
            ViewUtils.setEnabledAlpha(this.oneUpStack, false);

            this.oneUpStack.setTouchable(Touchable.disabled);

        }

        // Pays game.wrongMoves coins only when more than 6 s have passed since game.startTime. For
        // example, 7 s with 3 wrong moves gives +3 coins, and 5 s gives none. Both counters reset
        // and the progress stack is disabled either way.
        if (this.game.videosWatched > 0) {
            if (System.currentTimeMillis() - this.game.startTime > 6000) {
                this.game.addCoins(this.game.wrongMoves);
            }
            this.game.videosWatched = 0;
            this.game.wrongMoves = 0;
            this.progressStack.setTouchable(Touchable.disabled);

            ViewUtils.setEnabledAlpha(this.progressStack, false);

        }

    }

    @Override
    public final void dispose() {
        // Stops render from acting and drawing at once; ClearStageRunnable clears and disposes the
        // stage itself later, after ten more posted runs.
        this.running = false;
        Gdx.app.postRunnable(new ClearStageRunnable(this));
    }

    /**
     * Configured label for level cells
     *
     * @param number
     *            which is on button
     * @return new [label] instance
     */
    private Label createNumberLabel(final int number) {
        final Label levelLabel = (Label) ViewUtils.createLabel("           " + number + "  \n",
                Color.WHITE, 0.5f);
        levelLabel.setAlignment(Align.bottom);
        this.labelNumber = number % ((this.page + 1) * 100);
        if (this.labelNumber == 4 && number != 4) {
            final int newNumber = ((this.page + 1) * 100);
            levelLabel.setText("     " + newNumber + "  \n");
        }

        return levelLabel;
    }

    /**
     * Differentiate locked and unlocked level in terms of number of overlays and button stack
     *
     * @param level
     *            - number on button
     * @return [button] instance
     */
    private Actor createLevelButton(int level) {
        // On page 0, levels 100 and 101..108 give 0..8. On page 1, 200..208 give 0..8, while
        // 101..199 stay unchanged.
        this.labelNumber = level % ((this.page + 1) * 100);

        // Past the block's end, and for the block's own last number, the cell is a disabled
        // transparent placeholder; the one exception is remainder 4.
        if (this.labelNumber >= 0 && this.labelNumber < 9 && level >= 100
                && this.labelNumber != 4) {
            this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.transLevel);

            this.levelButton = new Button(this.levelImage.getDrawable());
            this.levelButton.setDisabled(true);
            this.levelButton.setTouchable(Touchable.disabled);
        } else {

            // Remainder 4 past the block's end stands in for the block's last level. On page 0,
            // cell 104, the middle of the twelfth grid page, becomes level 100.
            if (this.labelNumber == 4 && level != 4) {
                level = (this.page + 1) * 100;
            }
            // levelBox0 is used for reachable levels and levelBox1 for those beyond unlockedLevel.
            this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.levelBox0);

            if (level > this.unlockedLevel) {
                this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.levelBox1);
            }
            // profile.levels needs a numeric entry at every level index built here; a non-number
            // throws, unlike levelReached, which has a fallback.
            final int cost = Integer.parseInt(this.game.profile.levels[level]);

            final BoardPanel boardPanel = new BoardPanel(false, false);
            boardPanel.leftCard.setVisible(false);
            boardPanel.middleCard.setVisible(false);
            boardPanel.rightCard.setVisible(false);
            // Cost picks the overlays. Under 15 shows leftOverlay only, 15..19 adds middleOverlay,
            // and 20..24 adds middleOverlay2 instead. 25..29 also adds rightOverlay, exactly 30
            // shows rightOverlay2 in its place, and above 30 shows none. For example, cost 22
            // shows leftOverlay and middleOverlay2.
            if (cost < 15) {
                boardPanel.leftOverlay.setVisible(true);
            } else if (cost < 20) {
                boardPanel.leftOverlay.setVisible(true);
                boardPanel.middleOverlay.setVisible(true);
            } else if (cost < 25) {
                boardPanel.leftOverlay.setVisible(true);
                boardPanel.middleOverlay2.setVisible(true);
            } else if (cost < 30) {
                boardPanel.leftOverlay.setVisible(true);
                boardPanel.middleOverlay2.setVisible(true);
                boardPanel.rightOverlay.setVisible(true);
            } else if (cost == 30) {
                boardPanel.leftOverlay.setVisible(true);
                boardPanel.middleOverlay2.setVisible(true);
                boardPanel.rightOverlay2.setVisible(true);
            }

            this.levelButton = new Button(this.levelImage.getDrawable());

            // Three cases: the unlocked level gets top, middle and number. A later level gets only
            // top and number. An earlier level gets top, a random bottom image and the number,
            // plus the overlay panel when cost is non-zero.
            if (this.unlockedLevel == level) {

                this.levelButton.stack(
                        new Image(Assets.INSTANCE.spriteAtlas.levelBoxTop),
                        new Image(Assets.INSTANCE.spriteAtlas.levelBoxMiddle),
                        createNumberLabel(level));

            }

            else if (this.unlockedLevel < level) {
                this.levelButton.stack(
                        new Image(Assets.INSTANCE.spriteAtlas.levelBoxTop),
                        createNumberLabel(level));
            }

            else if (level < this.unlockedLevel) {

                // A return of 1 or 2 picks bottom image 1 or 2; any other value leaves the button
                // without a stack.
                switch (this.random.randomInt(1, 2)) {

                case 1: {
                    if (cost != 0) {

                        this.levelButton.stack(
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxTop),
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxBottom1),
                                boardPanel, createNumberLabel(level));
                    } else {
                        this.levelButton.stack(
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxTop),
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxBottom1), createNumberLabel(level));

                    }
                    break;

                }
                case 2: {
                    if (cost != 0) {

                        this.levelButton.stack(
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxTop),
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxBottom2),
                                boardPanel, createNumberLabel(level));
                    } else {
                        this.levelButton.stack(
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxTop),
                                new Image(Assets.INSTANCE.spriteAtlas.levelBoxBottom2), createNumberLabel(level));

                    }

                    break;

                }

                default:
                    break;
                }

            }
            // Names the cell "Level" plus its possibly remapped number, for example "Level100" for
            // cell 104 on page 0.
            this.levelButton.setName("Level" + Integer.toString(level));

            this.levelButton.addListener(new LevelClickListener(this, level));

            // The unlocked level is returned wrapped in a group that scales to 1.1 over 1.3 s and
            // back to 1 over 1.2 s, repeating forever. It skips the enable and tint step below.
            if (this.unlockedLevel == level) {

                this.currentLevelActor = ViewUtils.wrapInGroup(this.levelButton,
                        this.levelButton.getWidth(), this.levelButton.getHeight());
                this.currentLevelActor.addAction(Actions.sequence(
                        Actions.repeat(-1,
                                Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 1.3f),
                                        Actions.scaleTo(1f, 1f, 1.2f)))));

                this.currentLevelActor.addListener(new CurrentLevelClickListener(this, level));

                return this.currentLevelActor;
            }

            // Only earlier levels land in this branch, because the unlocked level returned above;
            // later levels take the else branch and are darkened and disabled.
            if (this.unlockedLevel >= level) {

                this.levelButton.setDisabled(false);
                this.levelButton.setTouchable(Touchable.enabled);

            } else {
                this.levelButton.setColor(
                        ViewUtils.blendColors(this.levelButton.getColor(), Color.DARK_GRAY));
                this.levelButton.setDisabled(true);
                this.levelButton.setTouchable(Touchable.disabled);
            }

        }
        return this.levelButton;
    }
}
