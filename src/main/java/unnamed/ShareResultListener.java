package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ShareResultListener extends InputListener {
    private MainMenuScreen screen;

    ShareResultListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Sharing runs only while the game is active. The share text goes out as bytes, together
        // with the share image and current difficulty, and then the share message is requested.
        if (screen.game.isActive()) {
            screen.game.shareResult(ViewUtils.stringToBytes(screen.game.settings.getShareText().toString()), screen.game.shareImage, screen.game.settings.difficulty);
            ViewUtils.requestAdNoClose(screen.game, Assets.INSTANCE.strings.shareMessage, 1);
        } else {
            screen.game.showNotice();
        }
        return false;
    }
}
