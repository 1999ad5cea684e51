/*
 * Holds one shared AssetManager plus the music and sound-effect holders built from it, reached
 * only through the static instance because the constructor is private. Load failures are logged
 * under the class-name tag, and dispose frees the manager, so assets must be set first.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Disposable;

public class GameAssets implements AssetErrorListener, Disposable {
	
	private static String tag = GameAssets.class.getName();
	public static final GameAssets instance = new GameAssets ();
	
	public AssetManager assets;
	public MusicAssets musicAssets;
	public SoundEffects soundEffects;
	
	private GameAssets () {
	}
	
	@Override
	public void dispose () {
		assets.dispose ();
	}
	
	@Override
	public void error (AssetDescriptor asset, Throwable throwable) {
		Gdx.app.error (tag, "Couldn't load asset '" + asset.fileName + "'", (Exception)throwable);
	}
	
}
