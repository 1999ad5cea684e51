/*
 * Supplies the fallback behaviour for drawable operations. Most methods do nothing or return a
 * fixed default, tinting is passed on only to TintAwareDrawable instances, and wrapping puts any
 * other drawable inside DrawableWrapperDefault. DrawableCompatLollipop and DrawableCompatMr1
 * extend it and each replaces single methods.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class DrawableCompatBase {
    public void jumpToCurrentState(Drawable drawable) {
    }

    public void setAutoMirrored(Drawable drawable, boolean mirrored) {
    }

    public boolean isAutoMirrored(Drawable drawable) {
        return false;
    }

    public void setHotspot(Drawable drawable, float x, float y) {
    }

    public void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
    }

    public void setTint2(Drawable drawable, int tintColor) {
        // A drawable that is not a TintAwareDrawable is left untouched and no error is raised; the
        // same check guards the tint list and tint mode setters below.
        if (drawable instanceof TintAwareDrawable) {
            ((TintAwareDrawable) drawable).setTint(tintColor);
        }
    }

    public void setTintList2(Drawable drawable, ColorStateList tint) {
        if (drawable instanceof TintAwareDrawable) {
            ((TintAwareDrawable) drawable).setTintList(tint);
        }
    }

    public void setTintMode2(Drawable drawable, PorterDuff.Mode tintMode) {
        if (drawable instanceof TintAwareDrawable) {
            ((TintAwareDrawable) drawable).setTintMode(tintMode);
        }
    }

    public Drawable wrap(Drawable drawable) {
        // A drawable that is already tint-aware comes back as the same object, so wrapping it
        // again does not nest wrappers.
        return !(drawable instanceof TintAwareDrawable) ? new DrawableWrapperDefault(drawable) : drawable;
    }

    public boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return false;
    }

    /**
     * Reports direction 0 for every drawable, matching setLayoutDirection above, which changes
     * nothing and returns false.
     */
    public int getLayoutDirection(Drawable drawable) {
        return 0;
    }

    public void applyTheme(Drawable drawable, Resources.Theme t) {
    }

    public boolean canApplyTheme(Drawable drawable) {
        return false;
    }

    public ColorFilter getColorFilter(Drawable drawable) {
        return null;
    }

    public void inflate(
            Drawable drawable,
            Resources res,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        // The theme argument is dropped; only the resources, parser and attributes reach the
        // drawable.
        drawable.inflate(res, parser, attrs);
    }
}
