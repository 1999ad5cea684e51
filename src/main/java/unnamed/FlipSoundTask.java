/*
 * Runnable that plays star1Sound at full volume through AudioManager when run.
 */
package unnamed;

public final class FlipSoundTask implements Runnable {
	
	public FlipSoundTask() {
	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star1Sound, 1.0F);
	}
	
}
