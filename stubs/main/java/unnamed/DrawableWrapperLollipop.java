// Stand-in for the support library's DrawableWrapperApi21 (renamed library internal, not served as a
// jar by any registry here), compile only: a wrapper around the given drawable.
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableWrapperLollipop extends DrawableWrapperDefault
{
	DrawableWrapperLollipop(Drawable drawable)
	{
		super(drawable);
	}
}
