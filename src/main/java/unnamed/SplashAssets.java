/*
 * Singleton for splash-screen assets, built like GameAssets and MenuAssets: one AssetManager plus
 * the SplashRegions made from it, reached through the static instance. Load errors log under the
 * class-name tag with the same message text MenuAssets uses, and dispose frees the manager.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Disposable;

public class SplashAssets implements AssetErrorListener, Disposable {
	private static String tag = SplashAssets.class.getName();
	public static final SplashAssets instance = new SplashAssets ();

	public AssetManager assets;
	public SplashRegions splashRegions;
	
	private SplashAssets () {
	}
	
	@Override
	public void dispose () {
		assets.dispose ();
	}
	
	@Override
	public void error (AssetDescriptor asset, Throwable throwable) {
		Gdx.app.error (tag, "Couldn't load menu_asset '" + asset.fileName + "'", (Exception)throwable);
	}
}
