// Stand-in for the support library's FragmentManagerImpl (renamed library internal, not served as a
// jar by any registry here), compile only: the members FragmentDelegate calls.
package unnamed;

import android.support.v4.app.Fragment;

final class HostFragmentManager
{
	boolean stateSaved;

	Fragment findFragmentByTag(String tag)
	{
		throw new UnsupportedOperationException();
	}

	boolean execPendingActions()
	{
		throw new UnsupportedOperationException();
	}
}
