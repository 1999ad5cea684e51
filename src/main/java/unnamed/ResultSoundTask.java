/*
 * Runnable that plays starBonusSound at full volume through AudioManager whenever run.
 */
package unnamed;

public final class ResultSoundTask implements Runnable {

	public ResultSoundTask() {
	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.starBonusSound, 1.0F);
	}
	
}
