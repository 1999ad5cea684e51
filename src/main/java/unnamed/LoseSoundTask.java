/*
 * Runnable that plays star3Sound at full volume through AudioManager whenever run.
 */
package unnamed;

public final class LoseSoundTask implements Runnable {

	public LoseSoundTask() {
	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star3Sound, 1.0F);
	}
	
}
