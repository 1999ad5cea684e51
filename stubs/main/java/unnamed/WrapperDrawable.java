// Stand-in for the support library's DrawableWrapper (renamed library internal, not served as a jar
// by any registry here), compile only: a drawable that draws the drawable it wraps.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class WrapperDrawable extends Drawable
{
	public Drawable drawable;
	public Drawable.Callback callback;

	@Override
	public void draw(Canvas canvas)
	{
		drawable.draw(canvas);
	}

	@Override
	public void setAlpha(int alpha)
	{
		drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter)
	{
		drawable.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity()
	{
		return drawable.getOpacity();
	}
}
