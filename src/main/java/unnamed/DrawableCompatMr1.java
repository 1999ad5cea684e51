/*
 * Adds layout direction support on top of DrawableCompatLollipop by handing the call to
 * DrawableUtils.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableCompatMr1 extends DrawableCompatLollipop {
    @Override
    public boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableUtils.setLayoutDirection(drawable, layoutDirection);
    }
}
