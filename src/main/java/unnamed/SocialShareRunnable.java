/*
 * Opens a share or link screen chosen by platform and mode, with two layers of fallback. Platform
 * 1 targets one fixed app package and, if starting it throws, a second fixed package. Platform 2
 * targets another fixed package, platform 3 opens text as a URI in any app, and other values open
 * url. Any exception from the fallback itself ends in a plain view of url.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import solmevel.puzzle.matches.move.AndroidLauncher;

public final class SocialShareRunnable implements Runnable {
    private int mode;
    private String url;
    private int platform;
    private String text;


    private AndroidLauncher activity;

    public SocialShareRunnable(AndroidLauncher activity, int platform, int mode, String text, String url) {
        this.activity = activity;
        this.platform = platform;
        this.mode = mode;
        this.text = text;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            try {
                if (this.platform == 1) {
                    // Mode 2 shares text as plain text. Any other mode treats text itself as the
                    // URI to view in the same package.
                    if (this.mode == 2) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, this.text);
                        // These flags keep the launched screen out of history and open it in its
                        // own separate task and document. The same flags are repeated on every
                        // intent below.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.setPackage("com.facebook.katana");
                        // startActivity throws when no activity matches the package, which sends
                        // control to the inner catch.
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.text));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.setPackage("com.facebook.katana");
                        activity.startActivity(intent);
                    }
                }
                else if (this.platform == 2) {
                    if (this.mode == 2) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, this.text);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.setPackage("com.google.android.apps.plus");
                        activity.startActivity(intent);
                    } else {
                        // Here url is the URI to view, and text travels as the customAppUri extra.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.putExtra("customAppUri", this.text);
                        intent.setPackage("com.google.android.apps.plus");
                        activity.startActivity(intent);
                    }
                }
                else if (this.platform == 3) {
                    // No package is set, so the system picks any app that can view the URI parsed
                    // from text.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.text));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                if (this.platform == 1) {
                    if (this.mode == 2) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, this.text);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.setPackage("com.facebook.lite");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.text));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        intent.setPackage("com.facebook.lite");
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Last resort: if url cannot be viewed either, the exception from this call leaves run
            // uncaught.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            activity.startActivity(intent);
        }
    }
}
