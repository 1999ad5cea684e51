// Stand-in for the support library's FragmentContainer (renamed library internal, not served as a jar
// by any registry here), compile only: what FragmentHost overrides.
package unnamed;

import android.view.View;

public abstract class FragmentBase
{
	public abstract View findViewById(int id);

	public abstract boolean isActive();
}
