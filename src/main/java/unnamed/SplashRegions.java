/*
 * Resolves the splash image and menu background from a loaded atlas once; a missing name leaves
 * its field null.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class SplashRegions {
	public final TextureAtlas.AtlasRegion splashRegion;
	public final TextureAtlas.AtlasRegion menuBackgroundRegion;
	
	public SplashRegions (TextureAtlas atlas) {
		splashRegion = atlas.findRegion ("splash1");
		menuBackgroundRegion = atlas.findRegion ("bgmenuf");
	}
	
}
