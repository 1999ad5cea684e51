/*
 * Runnable that plays star1Sound at full volume through AudioManager whenever run.
 */
package unnamed;

public final class ButtonSoundTask implements Runnable {

	public ButtonSoundTask() {
	}
	
	@Override
	public final void run() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.star1Sound, 1.0F);
	}
	
}
