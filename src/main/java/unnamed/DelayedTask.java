/*
 * Timer task that starts the menu music; MainGame.scheduleDelayed schedules it.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer.Task;

final class DelayedTask extends Task
{
	@Override
	public final void run()
	{
		AudioManager.INSTANCE.playMusic(GameAssets.instance.musicAssets.menuMusic);
	}
}
