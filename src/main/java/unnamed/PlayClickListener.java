/*
 * Starts play from the menu: on touch it plays the click sound, fades the background and the top
 * and bottom tables out over 0.3 s, and animates the play button before StartGameRunnable swaps
 * screens. The level is fixed when the listener is made, and both fields are read later by
 * StartGameRunnable.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

final class PlayClickListener extends InputListener {
    final int level;

    final MainMenuScreen menu;

    PlayClickListener(MainMenuScreen menuScreen, int level) {
        this.menu = menuScreen;
        this.level = level;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {

        AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.clickSound, 1);
        menu.background.addAction(fadeOut(0.3f));
        menu.topTable.addAction(fadeOut(0.3f));
        menu.bottomTable.addAction(fadeOut(0.3f));


            // Snaps to 0.85, grows to 1.1 in 0.1 s, settles at 1 in 0.2 s and fades in 0.1 s: 0.4
            // s in total before the screen change.
            menu.playImage.addAction(
                    sequence(
                        scaleTo(0.85f, 0.85f),
                        scaleTo(1.1f, 1.1f, 0.1f),
                        scaleTo(1, 1, 0.2f),
                        fadeOut(0.1f),
                        run(new StartGameRunnable(this))));


        return false;
    }
}
