/*
 * Timer task that plays kidsYeeySound once at full volume.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer;

final class PlayDefaultSoundTask extends Timer.Task {

    @Override
    public final void run() {
        AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.kidsYeeySound, 1.f);
    }
}
