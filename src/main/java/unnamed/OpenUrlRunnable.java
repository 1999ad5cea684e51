package unnamed;

import android.content.Intent;
import android.net.Uri;

import solmevel.puzzle.matches.move.AndroidLauncher;

/**
 * Opens the URL in whatever app views it (ACTION_VIEW). It starts an activity, so it runs on the UI
 * thread.
 */
public final class OpenUrlRunnable implements Runnable
{
    private AndroidLauncher activity;
    private String url;

    public OpenUrlRunnable(AndroidLauncher activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run()
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
