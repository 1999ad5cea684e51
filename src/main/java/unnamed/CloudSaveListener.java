package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class CloudSaveListener extends InputListener {
    private MainMenuScreen screen;

    CloudSaveListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Saving runs only while signed in. All prefs go out as bytes to the cloud save, together
        // with the current level and save version, and then the saving message is requested.
        if (screen.game.isConnected()) {
            screen.game.saveToCloud(ViewUtils.stringToBytes(screen.game.profile.getAllPrefs().toString()), screen.game.level, screen.game.profile.saveVersion);
            ViewUtils.addToast(screen.game, Assets.INSTANCE.strings.gpgsAutoSaving, 1);
        } else {
            screen.game.signIn();
        }
        return false;
    }
}
