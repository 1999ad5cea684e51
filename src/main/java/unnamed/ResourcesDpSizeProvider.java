/*
 * Gives the screen size in density-independent pixels, read from the current Resources
 * configuration.
 */
package unnamed;

import android.content.res.Resources;

class ResourcesDpSizeProvider extends DpSizeProvider {

    @Override
    public final int getScreenHeight(Resources resources) {

        // Android reports 0 here when the value is undefined.
        return resources.getConfiguration().screenHeightDp;
    }

    @Override
    public final int getScreenWidth(Resources resources) {

        return resources.getConfiguration().screenWidthDp;
    }
}
