// Stand-in for Play games' PopupManager (renamed library internal): compile only, for the popup
// location binder that nothing registers.
package unnamed;

import android.os.Bundle;

public final class PopupManager
{
	public Bundle getLocationInfo()
	{
		throw new UnsupportedOperationException();
	}
}
