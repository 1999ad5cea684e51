// Stand-in for the support library's DrawableWrapperApi14 (renamed library internal, not served as a
// jar by any registry here), compile only: a wrapper around the given drawable.
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableWrapperDefault extends WrapperDrawable
{
	DrawableWrapperDefault(Drawable drawable)
	{
		this.drawable = drawable;
	}
}
