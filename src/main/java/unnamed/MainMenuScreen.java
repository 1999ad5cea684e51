/*
 * Builds and runs the game's main menu: a tinted full-screen background, an exit button and logo
 * at the top, a wobbling play button in the middle, and a bottom grid of settings, share, rate and
 * account buttons. The constructor builds everything once through init(); show() adds the
 * play-button animation, an occasional version download and the level lookup. Each button gets a
 * small listener class that reads and writes this screen's package-private fields and
 * game.profile, the persisted settings. Hiding the screen disposes it, and from then on render()
 * only clears the screen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import static com.badlogic.gdx.math.Interpolation.exp5;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public final class MainMenuScreen extends BaseScreen {
    /**
     * Set to false by dispose(); after that render() neither acts, draws nor checks the back key.
     */
    private boolean rendering = true;

    /**
     * Shared helper reached by listeners as menu.ui for random values and requests.
     */
    ViewUtils ui = new ViewUtils();

    /**
     * Its random source picks the delays and repeat counts of the play-button wobble built in
     * show().
     */
    private StateHolder animator = new StateHolder();

    /**
     * Whether the language button may appear with the settings items; decided in init().
     */
    boolean showLanguage = true;


    /**
     * All four are handed unchanged to LevelScreen when play is tapped; langAssets also reloads
     * strings on a language toggle, and resume() finishes pending loads on langAssets and
     * menuAssets.
     */
    AssetManager assets, langAssets, menuAssets, gameAssets;
    private SpriteBatch batch;
    private OrthographicCamera camera;

    public Stage stage;

    Table topTable;
    private Table middleTable;
    Table bottomTable;

    private Image exitImage;
    Image playImage;

    private Image shareImage;
    Image settingsImage;
    Drawable settingsOpenDrawable;
    Drawable settingsClosedDrawable;

    private Image languageIcon;

    /**
     * Builds the whole menu in the constructor, so the stage and every widget exist before show()
     * or resume() use them.
     */
    public MainMenuScreen(MainGame game, AssetManager assets, AssetManager langAssets, AssetManager menuAssets, AssetManager gameAssets) {
        super(game);
        this.assets = assets;
        this.langAssets = langAssets;
        this.menuAssets = menuAssets;
        this.gameAssets = gameAssets;

        init();
    }



    private void init() {
        batch = new SpriteBatch();

        game.profile.load();
        final Settings profile = game.profile;

        camera = new OrthographicCamera();
        // ExtendViewport keeps at least 1080x1920 world units and extends one axis for other
        // aspect ratios, so stage width and height below can exceed these numbers.
        ExtendViewport viewport = new ExtendViewport(1080f, 1920f, camera);
        stage = new Stage(viewport, batch);
        // The stage receives all input; catching the back key keeps the app from closing so
        // render() can show the exit dialog instead.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);



        new ThemePalette();
        stage.clear();
        // The last argument is half of width minus height; on a 1080x1920 stage that is 0.5 *
        // (1080 - 1920) = -420.
        background = new ToggleImage(stage.getWidth(),
                stage.getHeight(), 0, 0, 0.5f *
                (-stage.getHeight() + stage.getWidth()));
        background.flipped = true;
        background.flippedFrame = SplashAssets.instance.splashRegions.menuBackgroundRegion;
        stage.addActor(background);
        // Clicks on the background reach ColorShuffleListener only where no button on top takes
        // the touch first.
        background.addListener(new ColorShuffleListener(this));

        // A rewarded video is preloaded only while coins is below 2. ConfirmExitRunnable preloads
        // again after the fade-in.
        if (game.profile.coins < 2) {
            final NoOpIntListener inputListener = new NoOpIntListener();
            game.preloadRewardedVideo(inputListener, game.profile.soundEnabled);
        }

        // The three tables each fill the stage and overlap; each places its content in a different
        // area (top, center, bottom).
        topTable = new Table();
        middleTable = new Table();
        bottomTable = new Table();
        topTable.setFillParent(true);
        middleTable.setFillParent(true);
        bottomTable.setFillParent(true);

        exitImage = new Image(MenuAssets.instance.regions.exitButton);
        ViewUtils.wrapInGroup(exitImage, exitImage.getWidth(), exitImage.getHeight());
        topTable.top();
        topTable.row();
        final Table table1 = new Table();
        // The blank image shares the nested row with the exit button, which sits at the right of
        // its cell.
        table1.add(new Image(MenuAssets.instance.regions.blank));
        table1.add(exitImage).right();
        topTable.add(table1);
        topTable.row();
        // The logo gets its own row under the exit row, 42 units below it.
        topTable.add(new Image(MenuAssets.instance.regions.logoRegion)).top().padTop(42f);

        playImage = new Image(MenuAssets.instance.regions.playButton);
        shareImage = new Image(MenuAssets.instance.regions.shareButton);
        // settingsImage starts with the closed drawable, which is also kept as
        // settingsClosedDrawable. It is swapped for settingsOpenDrawable below when settingsOpened
        // is set.
        settingsImage = new Image(MenuAssets.instance.regions.settingsButton);
        settingsOpenDrawable =  new Image(MenuAssets.instance.regions.settingsButtonPressed).getDrawable();
        // Both settings drawables are captured once so SettingsToggleListener can swap them
        // without building new images.
        settingsClosedDrawable = settingsImage.getDrawable();
        languageIcon = new Image(MenuAssets.instance.regions.languageButton);
        languageStack = new Stack();
        // FFFFFF4D is white with alpha 0x4D = 77 of 255, about 30%, the dimmed look of an inactive
        // language label; normalColor is opaque white.
        selectedColor = Color.valueOf("FFFFFF4D");
        normalColor = Color.valueOf("FFFFFFFF");
        // Both labels are stacked on the icon; the trailing newline keeps the device language on
        // the upper line and the leading newline puts "en" on the lower one.
        languageLabel = (Label) ViewUtils.createWrappedLabel(game.locale.getLanguage() + "\n",
                normalColor, 0.8f, 800f, Align.center);
        englishLabel = (Label) ViewUtils.createWrappedLabel("\nen",
                normalColor, 0.8f, 800f, Align.center);

        // With langEnabled the "en" label is dimmed and the device language shown at full alpha,
        // and the reverse otherwise; LanguageToggleListener applies the same mapping.
        if(profile.langEnabled){
            englishLabel.setColor(selectedColor);
            languageLabel.setColor(normalColor);
        }else{
            englishLabel.setColor(normalColor);
            languageLabel.setColor(selectedColor);
        }

        languageStack.add(languageIcon);
        languageStack.add(languageLabel);
        languageStack.add(englishLabel);
        String l = game.locale.getLanguage();
        String L = Assets.INSTANCE.bundleLanguage;
        // Hides the language button when the device language is already "en" or when
        // bundleLanguage equals "".
        if (game.locale.getLanguage().equals("en")
                || Assets.INSTANCE.bundleLanguage.equals("")) {
            showLanguage = false;
        }
        // Overrides the check above: with langEnabled false the button may show regardless of
        // device language or bundle.
        if (!profile.langEnabled) {
            showLanguage = true;
        }
        resetImage = new Image(MenuAssets.instance.regions.resetButton);
        vibrationImage = new Image(MenuAssets.instance.regions.vibraButton);
        soundImage = new Image(MenuAssets.instance.regions.soundButtonOn);
        // The three sound drawables are captured once so SoundToggleListener can swap them by
        // soundMode.
        soundAndMusicDrawable =  soundImage.getDrawable();
        soundOnlyDrawable =  new Image(MenuAssets.instance.regions.soundButtonOff).getDrawable();
        mutedDrawable =  new Image(MenuAssets.instance.regions.soundButtonMuted).getDrawable();

        // Vibration state is shown only through the image's alpha, not a separate drawable.
        ViewUtils.setEnabledAlpha(vibrationImage, profile.vibraEnabled);

        // soundMode encodes the two sound flags: 11 = sound and music, 10 = sound only, 0 =
        // no sound. Music without sound also maps to 0. SoundToggleListener cycles the mode
        // and writes the flags back.
        if (profile.soundEnabled) {
            if (profile.musicEnabled) {
                soundMode = 11;
                soundImage.setDrawable(soundAndMusicDrawable);
            } else {
                soundMode = 10;
                soundImage.setDrawable(soundOnlyDrawable);
            }
        } else {
            soundMode = 0;
            soundImage.setDrawable(mutedDrawable);
        }



        rateImage = new Image(MenuAssets.instance.regions.rateButton);
        SharePanel panel = new SharePanel(game, (byte) 0);
        // The share panel supplies the stack placed beside the share button; resume() disables
        // that stack when no other actor is pending.
        buttonStack = panel.buildShareStack();
        // The rate image is wrapped in a stack with an empty label, and its listener attaches to
        // that stack.
        rateLabel = ViewUtils.stackWithLabel(rateImage, "",
                Colors.WHITE, 20, Align.center);
        // Starts with the pressed region, kept as googlePlayActiveDrawable; init() swaps in the
        // plain region only when game.isConnected() is true.
        googlePlayImage = new Image(MenuAssets.instance.regions.gpsButtonPressed);
        googlePlayActiveDrawable =  googlePlayImage.getDrawable();
        googlePlayDrawable =  new Image(MenuAssets.instance.regions.gpsButton).getDrawable();

        signOutImage = new Image(MenuAssets.instance.regions.gpsSignOutButton);
         achievementsImage = new Image(MenuAssets.instance.regions.gpsAchievementsButton);
        leaderboardImage = new Image(MenuAssets.instance.regions.gpsLeaderboardsButton);
        savedGamesImage = new Image(MenuAssets.instance.regions.gpsSavedGamesButton);


        // Top padding of 460 shifts the centered play button downward.
        middleTable.add(playImage).center().padTop(460);

        // Five columns: the blank image spans all of them as a spacer row, the next four rows hold
        // one settings item in column 0 and one account item in column 4 with empty cells between,
        // and the last row holds the five always-visible buttons.
        bottomTable.add(new Image(MenuAssets.instance.regions.blank)).colspan(5);
        bottomTable.row();
        bottomTable.add(resetImage);
        bottomTable.add();
        bottomTable.add();
        bottomTable.add();
        bottomTable.add(signOutImage);
        bottomTable.row();
        bottomTable.add(languageStack);
        bottomTable.add();
        bottomTable.add();
        bottomTable.add();
        bottomTable.add(savedGamesImage);
        bottomTable.row();
        bottomTable.add(soundImage);
        bottomTable.add();
        bottomTable.add();
        bottomTable.add();
        bottomTable.add(leaderboardImage);
        bottomTable.row();

        bottomTable.add(vibrationImage);
        bottomTable.add();
        bottomTable.add();
        bottomTable.add();
        bottomTable.add(achievementsImage);
        bottomTable.row();

        bottomTable.add(settingsImage);
        bottomTable.add(rateLabel);
        bottomTable.add(shareImage);
        bottomTable.add(buttonStack);
        bottomTable.add(googlePlayImage);
        bottomTable.row();
        // The grid is anchored to the bottom edge with 210 units of space under it.
        bottomTable.bottom();
        bottomTable.padBottom(210);

        // Settings items start visible only when the panel was left open; the language stack also
        // needs showLanguage.
        vibrationImage.setVisible(profile.settingsOpened);
        soundImage.setVisible(profile.settingsOpened);
        languageStack.setVisible(profile.settingsOpened && showLanguage);
        resetImage.setVisible(profile.settingsOpened);

        // Without a connection the account panel is forced closed and saved, so its four buttons
        // start hidden.
        if (!game.isConnected()) {
            profile.gpsButtonOpened = false;
            profile.save();
        }

        signOutImage.setVisible(profile.gpsButtonOpened);
        savedGamesImage.setVisible(profile.gpsButtonOpened);
        leaderboardImage.setVisible(profile.gpsButtonOpened);
        achievementsImage.setVisible(profile.gpsButtonOpened);

        exitImage.addListener(new ExitClickListener(this));

        if (profile.settingsOpened) {
            settingsImage.setDrawable(settingsOpenDrawable);
        }

            settingsImage.addListener(new SettingsToggleListener(this));

        // Connected players see the plain button region; otherwise the pressed region set above
        // stays.
        if (game.isConnected()) {
            googlePlayImage.setDrawable(googlePlayDrawable);
        }

        googlePlayImage.addListener(new PlayGamesToggleListener(this));

        leaderboardImage.addListener(new MenuLeaderboardListener(this));
        achievementsImage.addListener(new MenuAchievementsListener(this));
        savedGamesImage.addListener(new CloudSaveListener(this));
        signOutImage.addListener(new SignOutListener(this));
        languageStack.addListener(new LanguageToggleListener(this));
        resetImage.addListener(new ResetClickListener(this));
        soundImage.addListener(new SoundToggleListener(this));
        vibrationImage.addListener(new VibrationToggleListener(this));
        rateLabel.addListener(new RateUsListener(this));
        shareImage.addListener(new ShareListener(this));

        // Actors draw in the order added, so the background stays behind all three tables.
        stage.addActor(topTable);
        stage.addActor(middleTable);
        stage.addActor(bottomTable);
        profile.load();

        // The root starts at alpha 0.8 and fades to 1 in 0.2 s; ConfirmExitRunnable runs 0.2 s
        // after the fade ends.
        stage.getRoot().getColor().a = 0.8f;
        stage.addAction(sequence(fadeIn(0.2f), delay(0.2f, run(new ConfirmExitRunnable(this)))));

        // game.rated makes this run once per game instance. It copies the prompt strings from the
        // current bundle and puts a new PuzzleLevels into game.puzzleLevels.
        if (!game.rated) {
            game.rated = true;
            game.pendingText = Assets.INSTANCE.strings.watchVideoTillEnd;
            game.hintText = Assets.INSTANCE.strings.videoLoading;
            game.statusText = Assets.INSTANCE.strings.videoNotPrepared;

            PuzzleLevels settings = new PuzzleLevels();
            game.puzzleLevels = settings;
        }

        ViewUtils.validateCounters(game);
    }


    @Override
    public void render(final float deltaTime) {
        Gdx.gl.glClearColor(0.3882353f, 0.7058824f, 0.7882353f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Key checks sit inside this branch, so a disposed menu no longer opens the exit dialog.
        if (rendering) {
            stage.act(deltaTime);
            stage.draw();

            // isKeyJustPressed is true only in the frame the key goes down, so holding the key
            // opens one dialog.
            if (Gdx.input.isKeyJustPressed(Keys.BACK) ||
                    Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
                confirmExit();
            }
        }
    }






    /**
     * Shows the exit prompt with ExitOnConfirmCallback, which quits only on a true answer; does
     * nothing when game is null.
     */
    public void confirmExit() {

        if (game != null) {
            final BooleanCallback callback = new ExitOnConfirmCallback();

            game.showDialog(Assets.INSTANCE.strings.exitText, callback);
         }
    }





    @Override
    public void resize(final int width, final int height) {
        // Passing true recenters the camera on the world after each resize.
        stage.getViewport().update(width, height, true);
    }





    @Override
    public void show() {

        MainGame.scheduleDelayed(0);

        // The pivot lands at a random 30% to 60% of each side, so rotations swing off-center; for
        // example a 300-wide image and 0.5 give origin x = 150.
        playImage.setOrigin(playImage.getWidth() * ui.randomFloat(0.3f, 0.6f),
                playImage.getHeight() * ui.randomFloat(0.3f, 0.6f));

        ViewUtils.initCounters(game);
        // Runs when launchCount is a multiple of 3, including 0.
        if (game.profile.launchCount % 3 == 0) {
            final BoardSync updater = new BoardSync();
            final MainGame script = game;
            // fetch the version file from a randomly chosen mirror
            String url = "";
            // Each value 1 to 4 selects one of the four mirror URLs.
            switch (updater.random.randomInt(1, 4)) {
                case 1:
                    url = "http://mirror-one.example/vh/3.txt";
                    break;
                case 2:
                    url = "http://mirror-two.example/vh/3.txt";
                    break;
                case 3:
                    url = "http://mirror-three.example/vh/3.txt";
                    break;
                case 4:
                    url = "http://mirror-four.example/vh/3.txt";
                    break;
                default:
                    break;
            }
            // The local .version file is passed to DownloadListener together with the request.
            final FileHandle versionFile = Gdx.files.local(".version");
            // A one-element array lets DownloadListener and this scope share one mutable
            // flag.
            final boolean[] handled = {false};
            final HttpRequest request = new HttpRequest("GET");
            // Timeout is 25000 ms, that is 25 seconds.
            request.setTimeOut(25000);
            request.setUrl(url);
            // The request runs asynchronously; DownloadListener gets the result later, after
            // show() has returned, and shares the handled flag with this scope.
            Gdx.net.sendHttpRequest(request, new DownloadListener(updater, versionFile, script, handled));
        }

        // Logs each intCounts entry under the tag "intctns" plus its index.
        for (int i = 0; i < game.profile.intCounts.length; i++) {
            Gdx.app.log("intctns" + i + " ", game.profile.intCounts[i] + "");
        }
        // endless idle wobble of the play button
        playImage.addAction(sequence(repeat(-1,
                sequence(
                        delay(animator.random.randomFloat(2, 7)),
                        repeat(animator.random.randomInt(2, 5),
                                sequence(rotateBy(10, 0.1f, exp5), rotateBy(-10, 0.1f,
                                        exp5))
                        ),
                        delay(animator.random.randomFloat(0.5f, 3)),
                        repeat(animator.random.randomInt(2, 5),
                                sequence(rotateBy(-10, 0.1f, exp5), rotateBy(10, 0.1f,
                                        exp5))
                        ),
                        delay(animator.random.randomFloat(2, 7)),
                        repeat(animator.random.randomInt(2, 5),
                                sequence(rotateBy(10, 0.1f, exp5), rotateBy(-10, 0.1f,
                                        exp5))
                        ),
                        delay(animator.random.randomFloat(0.5f, 3)),
                        repeat(animator.random.randomInt(2, 5),
                                sequence(rotateBy(-10, 0.1f, exp5), rotateBy(10, 0.1f,
                                        exp5))
                        ),
                        delay(animator.random.randomFloat(2, 7)),
                        repeat(animator.random.randomInt(2, 5),
                                sequence(rotateBy(10, 0.1f, exp5), rotateBy(-10, 0.1f,
                                        exp5))
                        ),
                        delay(animator.random.randomFloat(0.5f, 3)),
                        repeat(animator.random.randomInt(2, 5),
                                sequence(rotateBy(-10, 0.1f, exp5), rotateBy(10, 0.1f,
                                        exp5))
                        )
                ))));

        // levelReached is stored as text. A value that fails to parse, including null, falls back to
        // 1. The value is written back normalised, e.g. "07" becomes "7".
        game.profile.load();
        int reached = 1;
        try {
            reached = Integer.parseInt(game.profile.levelReached);
        } catch (Exception e) {

        }
        try {
            game.profile.levelReached = String.valueOf(reached);
        } catch (Exception e) {
            game.profile.levelReached = "1";

        }
        // game.level then holds the normalised number that PlayClickListener starts from.
        game.level = reached;
        game.profile.save();

        // The listener copies the level now, so later changes to game.level do not reach it.
        playImage.addListener(new PlayClickListener(this, game.level));
    }




    @Override
    public void hide() {
        // Hiding the menu disposes it at once.
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Blocks until both managers finish any queued loads.
        langAssets.finishLoading();
        menuAssets.finishLoading();

        // addCoins(wrongMoves) runs only if more than 6000 ms (6 s) passed since startTime. Both
        // counters are reset either way.
        if (game.videosWatched > 0) {
            if (System.currentTimeMillis() - game.startTime > 6000) {
                game.addCoins(game.wrongMoves);
            }
            game.videosWatched = 0;
            game.wrongMoves = 0;
            // RateUsListener sets pendingActor to the rate image; with nothing pending, the share
            // stack is disabled and dimmed instead.
            if (pendingActor != null) {
                pendingActor.setTouchable(Touchable.disabled);
                ViewUtils.setEnabledAlpha(pendingActor, false);
            } else {
                buttonStack.setTouchable(Touchable.disabled);
                ViewUtils.setEnabledAlpha(buttonStack, false);
            }
            pendingActor = null;
        }
    }

    @Override
    public void dispose() {
        // Stops rendering at once; clearing and disposal are posted to run on the render thread
        // later.
        rendering = false;

        Gdx.app.postRunnable(new ClearAndDisposeTask(this));
    }

    /**
     * Fields from here on are package-private so the listener classes can read and change them.
     */
    ToggleImage background;
    Actor pendingActor;
    Stack languageStack;
    /**
     * selectedColor dims a language label and normalColor shows it at full alpha; set in init().
     */
    Color selectedColor;
    Color normalColor;
    Label languageLabel;
    Label englishLabel;
    Image resetImage;
    Image vibrationImage;
    Image soundImage;
    Drawable soundAndMusicDrawable;
    Drawable soundOnlyDrawable;
    Drawable mutedDrawable;
    int soundMode;
    Image rateImage;
    private Stack buttonStack;
    private Stack rateLabel;
    Image googlePlayImage;
    Drawable googlePlayActiveDrawable;
    Drawable googlePlayDrawable;
    Image signOutImage;
     Image achievementsImage;
    Image leaderboardImage;
    Image savedGamesImage;
}
