/*
 * Shows the splash image while the game's assets load, then hands over to the main menu. The
 * constructor loads the splash atlas, counts the launch and applies a directive stored in the
 * profile. show builds a fading table whose action sequence runs the menu, gameplay and sound
 * loaders in turn and ends with ScreenStarter, which calls startGame. The four AssetManagers pass
 * on unchanged to MainMenuScreen. dispose stops drawing at once and leaves the freeing of the
 * stage to DelayedDisposer.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public final class SplashScreen extends BaseScreen
{
    /**
     * Package-private so the loader runnables can fill these managers.
     */
    AssetManager gameplayAssets;
    
    AssetManager menuAssets;
    
    AssetManager soundAssets;

    private AssetManager splashAssets;
    private ViewUtils helper = new ViewUtils();
    private SpriteBatch batch;
    private OrthographicCamera camera;
    private ExtendViewport viewport;
    /**
     * Cleared by dispose. render then keeps clearing the screen but no longer acts on or draws the
     * stage that is about to be freed.
     */
    private boolean active = true;
    public Stage stage;
    
    public SplashScreen(MainGame game, AssetManager splashAssets, AssetManager gameplayAssets, AssetManager menuAssets, AssetManager soundAssets)
    {
        super(game);
        
        this.splashAssets = splashAssets;
        this.gameplayAssets = gameplayAssets;
        this.menuAssets = menuAssets;
        this.soundAssets = soundAssets;

        batch = new SpriteBatch();
        camera = new OrthographicCamera();
        viewport = new ExtendViewport(1080, 1920, camera);
        stage = new Stage(viewport, batch);
        
        SplashAssets instance = SplashAssets.instance;
        instance.assets = splashAssets;
        splashAssets.setErrorListener(instance);
        splashAssets.load("images/splash.pack.atlas", TextureAtlas.class);
        // The splash atlas is loaded synchronously here because show reads splashRegion from it
        // before the first frame.
        splashAssets.finishLoading();

        TextureAtlas atlas = splashAssets.get("images/splash.pack.atlas");
        instance.splashRegions = new SplashRegions(atlas);

        /*start rendering*/
        Gdx.graphics.setContinuousRendering(false);
        Gdx.graphics.requestRendering();

        // launchCount is raised and saved each time this screen is built.
        game.profile.load();
        game.profile.launchCount++;
        game.profile.save();

        // Either of the two packages counts as the first app being installed.
        game.facebookInstalled = game.isAppInstalled("com.facebook.katana");
        if(!game.facebookInstalled)
            game.facebookInstalled = game.isAppInstalled("com.facebook.lite");

        game.googlePlusInstalled = game.isAppInstalled("com.google.android.apps.plus");
        
        // extraOffers[39] holds a directive split on '|' into mode, message, count and URL. It
        // applies only when it is non-empty and this build's code is not above the number in
        // extraOffers[38]. That number defaults to -1 if it cannot be parsed.
        if(game.profile.extraOffers[39].trim().equals("") || game.getAppCode() > ViewUtils.parseIntOrDefault(game.profile.extraOffers[38].trim(), -1))
        {
        }
        else
        {
            String[] parts = game.profile.extraOffers[39].split("\\|");
            int times;
            int adshow = ViewUtils.parseIntOrDefault(parts[0], 0);
            // Mode 0 does nothing and mode 1 shows the message. Mode 3 shows the message, opens
            // the URL and exits. Mode 2 counts launches in intCounts[9] against parts[2], which
            // defaults to 5. For example, with parts[2] = "3" and the counter at 1, the counter
            // becomes 2, times is 1 and the message shows with "(1)". On the next launch times is
            // 0, so the URL opens and the app exits.
            switch(adshow)
            {
                case 0:
                    break;
                case 1:
                    ViewUtils.replaceToast(game, parts[1], 0);
                    break;
                case 2:
                    game.profile.intCounts[9]++;
                    game.profile.save();
                    times = ViewUtils.parseIntOrDefault(parts[2], 5);
                    times -= game.profile.intCounts[9];
                    if(times <= 0)
                    {
                        game.openUrl(parts[3]);
                        ViewUtils.replaceToast(game, parts[1], 1);
                        Gdx.app.exit();
                    }
                    else
                    {
                        ViewUtils.replaceToast(game, parts[1] + "(" + times + ")", 1);
                    }
                    break;
                case 3:
                    ViewUtils.replaceToast(game, parts[1], 1);
                    game.openUrl(parts[3]);
                    Gdx.app.exit();
                    break;
            }
        }
        
        // A build newer than the stored code resets the counter to -1 and clears the directive, so
        // that directive does not apply to this build.
        if(game.getAppCode() > ViewUtils.parseIntOrDefault(game.profile.extraOffers[38].trim(), -1))
        {
            game.profile.intCounts[9] = -1;
            game.profile.extraOffers[39] = "";
            game.profile.save();
        }
    }

    public final void startGame ()
    {
        try
        {
            // A non-numeric or null levelReached makes parseInt throw, so the level falls back to
            // 1.
            game.level = Integer.parseInt(game.profile.levelReached);
        }
        catch (Exception e)
        {
            game.level = 1;
        }
        game.setScreen(new MainMenuScreen(game, splashAssets, gameplayAssets, menuAssets, soundAssets));
    }

    @Override
    public final void render (final float delta)
    {
        Gdx.gl.glClearColor(0, 0 ,0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (active)
        {
            stage.act(delta);
            stage.draw();
        }
    }

    @Override
    public final void pause ()
    {

    }

    @Override
    public final void resume ()
    {

    }

    @Override
    public final void show ()
    {
        // Each time the screen is shown, a fresh stage replaces the one built in the constructor.
        stage = new Stage(viewport, batch);

        stage.clear();

        Table layerControls = new Table();
        layerControls.setFillParent(true);

        Image img = new Image(SplashAssets.instance.splashRegions.splashRegion);
        ViewUtils.wrapInGroup(img, 320f, 320f);
        // The table starts fully transparent so that the fadeIn below brings it into view.
        ViewUtils.setAlpha(layerControls, 0f);
        layerControls.add(img).center();
        layerControls.row();

        stage.addActor(layerControls);

        // The actions run inside stage.act on the render thread, and each loader blocks in
        // finishLoading. So the steps run strictly in order: menu, gameplay, sound, then the fade
        // out and the start of the game. Fades and delays add up to 0.1 + 0.2 + 0.5 + 0.2 + 0.3 +
        // 0.5 = 1.8 s, plus the load time.
        layerControls.addAction(Actions.sequence(
                Actions.fadeIn(.1f),
                Actions.delay(.2f, Actions.run(new MenuAssetLoader(this))),
                Actions.delay(.5f, Actions.run(new GameplayAssetLoader(this))),
                Actions.delay(.2f, Actions.run(new SoundAssetLoader(this))),
                Actions.fadeOut(.3f),
                Actions.delay(.5f, Actions.run(new ScreenStarter(this)))
        ));
    }

    @Override
    public final void resize (int width, int height)
    {

    }

    @Override
    public final void hide ()
    {
        // Hiding the splash always disposes it.
        this.dispose();
    }

    @Override
    public final void dispose ()
    {
        active = false;
        // The stage is not disposed here; DelayedDisposer frees it after re-posting itself ten
        // times.
        Gdx.app.postRunnable(new DelayedDisposer(this));
    }
}
