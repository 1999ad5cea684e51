package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ActionTouchListener extends InputListener {

    private PuzzleScreen screen;

    ActionTouchListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        // A tap counts only when mainImage has no running actions, so a round cannot advance
        // mid-animation. Otherwise the tap sounds nothing.
        if (!screen.mainImage.hasActions()) {
            AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.menuSound, 1.f);
            screen.showOverlay(1);
            screen.advanceRound();
        }

        return false;
    }
}
