package unnamed;

import android.content.Intent;

import solmevel.puzzle.matches.move.AndroidLauncher;

/**
 * Shares the game's text through the system chooser (ACTION_SEND, plain text). It starts an
 * activity, so it runs on the UI thread.
 */
public final class LogEventRunnable implements Runnable
{
    private AndroidLauncher activity;
    private String text;

    public LogEventRunnable(AndroidLauncher activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run()
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
