/*
 * Wraps another drawable's constant state so that each drawable it makes is a fresh
 * WrapperDrawable around a drawable from the wrapped state. Each newDrawable variant passes its
 * resources and theme through and sets the inner drawable's callback to the wrapper's callback
 * field. Theme and configuration queries go straight to the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class DrawableStateWrapper extends Drawable.ConstantState {
    private final Drawable.ConstantState wrapped;

    public DrawableStateWrapper(final Drawable.ConstantState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Drawable newDrawable() {
        final WrapperDrawable wrapper = new WrapperDrawable();
        wrapper.drawable = this.wrapped.newDrawable();
        wrapper.drawable.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(final Resources resources) {
        final WrapperDrawable wrapper = new WrapperDrawable();
        wrapper.drawable = this.wrapped.newDrawable(resources);
        wrapper.drawable.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        final WrapperDrawable wrapper = new WrapperDrawable();
        wrapper.drawable = this.wrapped.newDrawable(resources, theme);
        wrapper.drawable.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }
}
