/*
 * Runnable that plays star2Sound at full volume through AudioManager on each run.
 */
package unnamed;

public final class TurnSoundTask implements Runnable {

	public TurnSoundTask() {

	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star2Sound, 1.0F);
	}
	
}
