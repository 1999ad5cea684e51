// Stand-in for the support library's ActivityCompat.startIntentSenderForResult (renamed library
// internal, not served as a jar by any registry here), compile only.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

final class IntentSenderLauncher
{
	static void startIntentSender(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
		throws IntentSender.SendIntentException
	{
		activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
	}
}
