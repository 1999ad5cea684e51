/*
 * Runs during the splash sequence. It loads the gameplay atlas and language bundle into the splash
 * screen's gameplay AssetManager and waits for them, then builds the Strings, SpriteAtlas, Skin
 * and FontLoader objects on the Assets singleton.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

final class GameplayAssetLoader implements Runnable
{
    private SplashScreen screen;

    GameplayAssetLoader(SplashScreen splashScreen)
    {
        this.screen = splashScreen;
    }

    @Override
    public final void run()
    {
        Gdx.app.log("assets", "run");
        Assets instance = Assets.INSTANCE;
        AssetManager assets = screen.gameplayAssets;
        // The Assets singleton keeps the manager and receives its load errors.
        instance.assetManager = assets;
        assets.setErrorListener(instance);
        assets.load("images/gameplay.pack.atlas", TextureAtlas.class);
        assets.load("lang/lang", I18NBundle.class);

        // Blocks until both queued assets are loaded, so the get calls below find them.
        assets.finishLoading();

        TextureAtlas atlas = assets.get("images/gameplay.pack.atlas");
        I18NBundle bundle = assets.get("lang/lang", I18NBundle.class);
        instance.bundleLanguage = bundle.getLocale().getLanguage();
        instance.strings = new Strings(bundle);
        instance.spriteAtlas = new SpriteAtlas(atlas);
        instance.skin = new Skin(atlas);
        // FontLoader takes the skin, so it is built last.
        instance.fontLoader = new FontLoader(instance, instance.skin);
    }
}
