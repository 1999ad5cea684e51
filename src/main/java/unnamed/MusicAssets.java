/*
 * Fetches the menu and in-game music tracks from an AssetManager that must already have finished
 * loading both OGG files, since AssetManager.get throws otherwise.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;

public final class MusicAssets {
	public final Music menuMusic;
	public final Music playMusic;
	
	public MusicAssets (AssetManager assets) {
		menuMusic = assets.get ("sfx/musicmenu.ogg", Music.class);
		playMusic = assets.get ("sfx/musicplay.ogg", Music.class);
	}
}
