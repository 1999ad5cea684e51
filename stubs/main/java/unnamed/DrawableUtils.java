// Stand-in for the support library's DrawableCompat layout-direction call (renamed library internal,
// not served as a jar by any registry here), compile only.
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableUtils
{
	static boolean setLayoutDirection(Drawable drawable, int layoutDirection)
	{
		return drawable.setLayoutDirection(layoutDirection);
	}
}
