package unnamed;

import com.google.android.gms.ads.AdListener;

import solmevel.puzzle.matches.move.AndroidLauncher;

/**
 * Listens to the banner ad: the launcher's adsEnabled tells whether the last banner request loaded.
 */
public final class BannerListener extends AdListener
{
    private AndroidLauncher activity;

    public BannerListener(AndroidLauncher activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded()
    {
        activity.adsEnabled = true;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        activity.adsEnabled = false;
    }
}
