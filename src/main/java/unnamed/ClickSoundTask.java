/*
 * Runnable that plays star1Sound at full volume through AudioManager on each run.
 */
package unnamed;

public final class ClickSoundTask implements Runnable {

	public ClickSoundTask() {
	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star1Sound, 1.0F);
	}
	
}
