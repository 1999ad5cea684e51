/*
 * Frees the splash screen's stage late. Posted from SplashScreen.dispose, it re-posts itself ten
 * times before clearing and disposing the stage.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class DelayedDisposer implements Runnable
{
    private SplashScreen screen;

    private final Runnable self;
    /**
     * Counts down from 10, and each re-post uses up one.
     */
    private int countdown;

    DelayedDisposer(SplashScreen splashScreen)
    {
        this.screen = splashScreen;
        self = this;
        countdown = 10;
    }

    @Override
    public final void run()
    {
        /* repost itself a few times before disposing the stage */
        if(countdown-- > 0)
        {
            Gdx.app.postRunnable(self);
            return;
        }
        Gdx.app.log("splashscreen", "dispose()");

        screen.stage.clear();
        screen.stage.dispose();
    }
}
