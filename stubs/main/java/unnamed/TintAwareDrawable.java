// Stand-in for the support library's TintAwareDrawable (renamed library internal, not served as a
// jar by any registry here), compile only: the tint calls the drawable compat classes make.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintAwareDrawable
{
	void setTint(int tint);

	void setTintList(ColorStateList tint);

	void setTintMode(PorterDuff.Mode tintMode);
}
