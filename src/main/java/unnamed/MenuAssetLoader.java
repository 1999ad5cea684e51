/*
 * Runs during the splash sequence and loads the menu atlas into the splash screen's menu
 * AssetManager. It then wraps the atlas in the MenuRegions object on the MenuAssets singleton.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

final class MenuAssetLoader implements Runnable
{
    private SplashScreen screen;

    MenuAssetLoader(SplashScreen splashScreen)
    {
        this.screen = splashScreen;
    }

    @Override
    public final void run()
    {
        Gdx.app.log("menuassets", "run");
        MenuAssets instance = MenuAssets.instance;
        AssetManager assets = screen.menuAssets;
        instance.assets = assets;
        assets.setErrorListener(instance);
        assets.load("images/menu.pack.atlas", TextureAtlas.class);
        // Blocks until the atlas is loaded, so the get below finds it. The regions built from it
        // supply the blankRegionC that LevelGrid.createIcon draws.
        assets.finishLoading();
        TextureAtlas atlas = assets.get("images/menu.pack.atlas");

        instance.regions = new MenuRegions(atlas);
    }
}
