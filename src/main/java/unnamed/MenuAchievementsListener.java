package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class MenuAchievementsListener extends InputListener {
    private MainMenuScreen screen;

    MenuAchievementsListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Signed in, the achievements open. Otherwise sign-in starts. Returns false, so no touchUp
        // follows.
        if (screen.game.isConnected()) {
            screen.game.showAchievements();
        } else {
            screen.game.signIn();
        }
        return false;
    }
}
