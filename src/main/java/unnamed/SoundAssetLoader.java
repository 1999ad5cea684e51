/*
 * Runs during the splash sequence. It queues every sound effect and both music tracks on the
 * splash screen's sound AssetManager and waits until they are loaded. It then builds the
 * SoundEffects and MusicAssets objects on the GameAssets singleton from that manager.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

final class SoundAssetLoader implements Runnable
{
    private SplashScreen screen;

    SoundAssetLoader(SplashScreen splashScreen)
    {
        this.screen = splashScreen;
    }

    @Override
    public final void run()
    {
        Gdx.app.log("assets", "run");
        GameAssets instance = GameAssets.instance;
        AssetManager assets = screen.soundAssets;
        instance.assets = assets;
        // The GameAssets singleton keeps the manager and receives its load errors.
        assets.setErrorListener(instance);

        /*Load sound effects and music*/
        assets.load("sfx/click.ogg", Sound.class);
        assets.load("sfx/fire.ogg", Sound.class);
        assets.load("sfx/firematch.ogg", Sound.class);
        assets.load("sfx/fling1.ogg", Sound.class);
        assets.load("sfx/fling2.ogg", Sound.class);
        assets.load("sfx/menu.ogg", Sound.class);
        assets.load("sfx/pick.ogg", Sound.class);
        assets.load("sfx/pick0.ogg", Sound.class);
        assets.load("sfx/wrongmove.ogg", Sound.class);
        assets.load("sfx/kidsyeey.ogg", Sound.class);
        // These two are loaded as Music, which libGDX streams, while the other files are Sound,
        // which it decodes fully into memory.
        assets.load("sfx/musicmenu.ogg", Music.class);
        assets.load("sfx/musicplay.ogg", Music.class);
        assets.load("sfx/star1.ogg", Sound.class);
        assets.load("sfx/star2.ogg", Sound.class);
        assets.load("sfx/star3.ogg", Sound.class);
        assets.load("sfx/starbonus.ogg", Sound.class);
        // Blocks on this thread until all sixteen files are loaded.
        assets.finishLoading();

        /*Create sound after loading*/
        instance.soundEffects = new SoundEffects(assets);
        // Both objects are built only after finishLoading returns, since each is handed the loaded
        // manager.
        instance.musicAssets = new MusicAssets(assets);
    }
}
