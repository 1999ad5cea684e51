/*
 * Keeps the game's shared asset objects in the single eagerly built INSTANCE, whose public fields
 * other code fills in. Asset load errors go to the libGDX error log, and dispose releases the
 * asset manager.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements AssetErrorListener, Disposable {

    public static final String TAG = Assets.class.getName();

    public static final Assets INSTANCE = new Assets();

    public AssetManager assetManager;

    public String bundleLanguage;

    public SpriteAtlas spriteAtlas;

    public Skin skin;

    public FontLoader fontLoader;

    public Strings strings;

    private Assets() {
    }


    @Override
    public void dispose() {
        // assetManager must be assigned before this is called. The other fields are not released
        // here.
        assetManager.dispose();
    }

    @Override
    public void error(AssetDescriptor descriptor, Throwable throwable) {
        Gdx.app.error(TAG, "Couldn't load asset '" + descriptor.fileName + "'",
                (Exception)throwable);
    }

}
