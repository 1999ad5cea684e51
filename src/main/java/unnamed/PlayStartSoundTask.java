/*
 * Timer task that plays kidsYeeySound once at full volume, the same as PlayDefaultSoundTask.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer;

final class PlayStartSoundTask extends Timer.Task {

    @Override
    public final void run() {

        AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.kidsYeeySound, 1.f);
    }
}
