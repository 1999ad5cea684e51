/*
 * The last step of the splash action sequence runs this, which hands control to
 * SplashScreen.startGame.
 */
package unnamed;

final class ScreenStarter implements Runnable
{
    private SplashScreen screen;

    ScreenStarter(SplashScreen splashScreen)
    {
        this.screen = splashScreen;
    }

    @Override
    public final void run()
    {
        screen.startGame();
    }
}
