/*
 * Starts the highlighted current level from the grid. It plays a click and fades the board, start
 * image, stat labels and table. Then it bounces the pulsing actor and opens the puzzle when the
 * bounce ends.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CurrentLevelClickListener extends ClickListener {
    final LevelSelectScreen screen;
    final int level;

    CurrentLevelClickListener(final LevelSelectScreen self, final int targetLevel) {
        this.screen = self;
        this.level = targetLevel;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.clickSound, 1f);

        // Drops the endless pulse first so it doesn't fight the press bounce below.
        this.screen.currentLevelActor.clearActions();
        this.screen.boardView.addAction(Actions.fadeOut(0.3f));

        this.screen.startImage.addAction(Actions.fadeOut(0.2f));

        this.screen.fadeOutLabels();

        // Waits 0.14 s, then fades for 0.06 s, so the table is gone at 0.2 s, when the start image
        // finishes fading.
        this.screen.table.addAction(
                Actions.sequence(Actions.delay(0.14f),
                        Actions.fadeOut(0.060000002f)));
        // Snaps to 0.85, grows to 1.1 in 0.1 s and settles to 1 in 0.2 s, so the puzzle opens
        // about 0.3 s after the click.
        this.screen.currentLevelActor.addAction(Actions.sequence(Actions.scaleTo(0.85f, 0.85f),
                Actions.scaleTo(1.1f, 1.1f, 0.1f), Actions.scaleTo(1f, 1f, 0.2f), Actions.delay(0,
                        Actions.run(new CurrentLevelStartRunnable(this)))));
    }
}
