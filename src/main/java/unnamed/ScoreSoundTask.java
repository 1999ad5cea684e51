/*
 * Runnable that plays star2Sound at volume 1 through AudioManager when run.
 */
package unnamed;

public final class ScoreSoundTask implements Runnable {

	public ScoreSoundTask() {

	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star2Sound, 1.0F);
	}
	
}
