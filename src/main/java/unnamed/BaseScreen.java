package unnamed;

import com.badlogic.gdx.ScreenAdapter;

/**
 * Base of the game's five screens: holds the game that the screens and their listeners reach as
 * {@code game}; the Screen methods a screen does not override do nothing.
 */
public abstract class BaseScreen extends ScreenAdapter
{
    protected final MainGame game;

    protected BaseScreen(MainGame game)
    {
        this.game = game;
    }
}
