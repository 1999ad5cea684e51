/*
 * Cycles the sound setting on each touch in the order 11, 10, 0, 11 (sound and music, sound only,
 * muted), setting the icon and both profile flags for the new mode. It then calls
 * MainGame.scheduleDelayed(0) when music is on, MainGame.stopAudio() otherwise, and saves the
 * profile.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SoundToggleListener extends
        InputListener {

    private MainMenuScreen menu;

    SoundToggleListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        // A soundMode outside 11, 10 and 0 matches no branch, so only the audio call and the save
        // run.
        if (menu.soundMode == 11) {
            menu.soundImage.setDrawable(menu.soundOnlyDrawable);
            menu.soundMode = 10;
            menu.game.profile.soundEnabled = true;
            menu.game.profile.musicEnabled = false;
        } else if (menu.soundMode == 10) {
            menu.soundImage.setDrawable(menu.mutedDrawable);
            menu.soundMode = 0;
            menu.game.profile.soundEnabled = false;
            menu.game.profile.musicEnabled = false;
        } else if (menu.soundMode == 0) {
            menu.soundImage.setDrawable(menu.soundAndMusicDrawable);
            menu.soundMode = 11;
            menu.game.profile.soundEnabled = true;
            menu.game.profile.musicEnabled = true;
        }
        if (menu.game.profile.musicEnabled) {
            MainGame.scheduleDelayed(0);
        } else {
            MainGame.stopAudio();
        }
        menu.game.profile.save();
        return false;
    }
}
