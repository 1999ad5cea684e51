// Stand-in for the support library's FragmentActivity (renamed library internal, not served as a jar
// by any registry here), compile only: the handler a fragment host posts to.
package unnamed;

import android.app.Activity;
import android.os.Handler;

public class HostActivity extends Activity
{
	Handler handler;
}
