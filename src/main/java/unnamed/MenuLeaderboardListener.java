package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class MenuLeaderboardListener extends InputListener {
    private MainMenuScreen screen;

    MenuLeaderboardListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Signed in, the leaderboards open. Otherwise sign-in starts. Returns false, so no touchUp
        // follows.
        if (screen.game.isConnected()) {
            screen.game.showLeaderboard();
        } else {
            screen.game.signIn();
        }
        return false;
    }
}
