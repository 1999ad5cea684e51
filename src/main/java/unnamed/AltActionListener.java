package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class AltActionListener extends InputListener {
    private MainMenuScreen screen;

    AltActionListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // An active game starts. Otherwise only the notice is shown. Returns false, so no touchUp
        // follows.
        if (screen.game.isActive()) {
            screen.game.start();
        } else {
            screen.game.showNotice();
        }
        return false;
    }
}
