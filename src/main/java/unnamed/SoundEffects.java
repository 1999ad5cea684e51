/*
 * Looks up each sound effect from an AssetManager and keeps it as a final Sound field, so playback
 * code reads fields instead of paths. Every sfx path must have been queued and fully loaded as a
 * Sound first, because AssetManager.get throws when an asset is not loaded.
 * GameAssets.instance.soundEffects holds an instance.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public final class SoundEffects {
	public final Sound clickSound;
	public final Sound fireSound;
	public final Sound fireMatchSound;
	public final Sound flingSound;
	public final Sound menuSound;
	public final Sound pickSound;
	public final Sound pick0Sound;
	public final Sound wrongMoveSound;
	public final Sound kidsYeeySound;
	public final Sound star1Sound;
	public final Sound star2Sound;
	public final Sound star3Sound;
	public final Sound starBonusSound;
	
	public SoundEffects (AssetManager assets) {
		clickSound = assets.get ("sfx/click.ogg", Sound.class);
		fireSound = assets.get ("sfx/fire.ogg", Sound.class);
		fireMatchSound = assets.get ("sfx/firematch.ogg", Sound.class);
		// The field flingSound reads fling1.ogg.
		flingSound = assets.get ("sfx/fling1.ogg", Sound.class);
		menuSound = assets.get ("sfx/menu.ogg", Sound.class);
		pickSound = assets.get ("sfx/pick.ogg", Sound.class);
		pick0Sound = assets.get ("sfx/pick0.ogg", Sound.class);	
		wrongMoveSound = assets.get ("sfx/wrongmove.ogg", Sound.class);
		kidsYeeySound = assets.get ("sfx/kidsyeey.ogg", Sound.class);
		star1Sound = assets.get ("sfx/star1.ogg", Sound.class);
		star2Sound = assets.get ("sfx/star2.ogg", Sound.class);
		star3Sound = assets.get ("sfx/star3.ogg", Sound.class);
		starBonusSound = assets.get("sfx/starbonus.ogg", Sound.class);
	}
}
