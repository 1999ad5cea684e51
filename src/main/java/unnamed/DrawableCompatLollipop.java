/*
 * Calls the drawable's own jumpToCurrentState and wraps non-tint-aware drawables in
 * DrawableWrapperLollipop; everything else comes from DrawableCompatBase.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableCompatLollipop extends DrawableCompatBase {
    @Override
    public final void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    @Override
    public Drawable wrap(Drawable drawable) {
        return !(drawable instanceof TintAwareDrawable) ? new DrawableWrapperLollipop(drawable) : drawable;
    }
}
