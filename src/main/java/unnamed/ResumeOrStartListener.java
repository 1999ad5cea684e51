package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ResumeOrStartListener extends InputListener {
    private MainMenuScreen screen;

    ResumeOrStartListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // An active game resumes. Otherwise only the notice is shown. Returns false, so no touchUp
        // follows.
        if (screen.game.isActive()) {
            screen.game.resume();
        } else {
            screen.game.showNotice();
        }
        return false;
    }
}
