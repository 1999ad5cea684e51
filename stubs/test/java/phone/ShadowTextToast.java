// Phone stand-in: a Robolectric shadow of android.widget.Toast (listed in robolectric.properties).
// Robolectric's text toasts have no view; a phone running an app that targets API 29 gives them the
// framework's text toast layout (the TextView at child 0). This builds that view; everything else is
// Robolectric's ShadowToast, so ShadowToast.getTextOfLatestToast() and the like still work.
package phone;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast
{
	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration)
	{
		Toast toast = ShadowToast.makeText(context, text, duration);
		toast.setView(ToastPresenter.getTextToastView(context, text));
		return toast;
	}
}
