/*
 * Plays kidsYeeySound, then vibrates in a fixed pattern when the profile allows it.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

final class VibrateTask extends Timer.Task {

    private PuzzleScreen screen;

    VibrateTask(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // The sound plays whether or not vibration is enabled.
        AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.kidsYeeySound, 1.f);
        if (screen.game.profile.vibraEnabled) {
            // The array alternates wait and vibrate durations in milliseconds, starting with a
            // wait, and -1 plays it once without repeating.
            Gdx.input.vibrate(new long[] {200, 67, 194, 42, 119, 33, 120, 25, 210, 34, 94, 33, 25, 70, 250,
                                          67, 194, 42, 119, 33, 120, 25, 210, 34, 94, 33, 25, 70, 250,
                                          67, 194, 42, 119, 33, 120, 25, 210, 34, 94, 33, 25, 70, 250,
                                          67, 194, 42, 119, 33, 120, 25, 210, 34, 94, 33, 25, 70, 250, 100}, -1);
        }
    }
}
