// Stand-in for the support library's screen-size base (renamed library internal, not served as a jar
// by any registry here), compile only: the two sizes ResourcesDpSizeProvider answers.
package unnamed;

import android.content.res.Resources;

abstract class DpSizeProvider
{
	public abstract int getScreenHeight(Resources resources);

	public abstract int getScreenWidth(Resources resources);
}
