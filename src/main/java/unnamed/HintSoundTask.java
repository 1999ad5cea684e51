/*
 * Runnable that plays star2Sound at full volume through AudioManager whenever run.
 */
package unnamed;

public final class HintSoundTask implements Runnable {

	public HintSoundTask() {

	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star2Sound, 1.0F);
	}
	
}
