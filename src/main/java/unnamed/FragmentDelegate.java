/*
 * Forwards fragment calls to the host's fragment manager and drives the host's root loader
 * manager. activate and setRetainState alternate through the host's checkedForLoaderManager flag:
 * activate does its work only while the flag is false and then sets it, and setRetainState acts
 * only while the flag is true and then clears it.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Helper for dispatching hosted Fragment methods.
 */
public final class FragmentDelegate {

    public final FragmentHost<?> host;

    FragmentDelegate(FragmentHost<?> fragmentHost) {
        host = fragmentHost;
    }

    public final Fragment findFragmentByTag(String tag) {
        return host.fragmentManager.findFragmentByTag(tag);
    }

    public final void resetStateSaved() {
        host.fragmentManager.stateSaved = false;
    }

    public final boolean isExecuting() {
        return host.fragmentManager.execPendingActions();
    }

    /**
     * Makes sure the loader manager is active
     */
    public final void activate() {
        FragmentHost<?> h = host;
        if (!h.checkedForLoaderManager) {
            h.checkedForLoaderManager = true;
            if (h.loaderManager != null) {
                h.loaderManager.start();
            } else if (!h.loadersStarted) {
                // This lookup happens only while loadersStarted is false, and that flag is set at
                // the end of this block, so later activations skip it. True is passed because the
                // checked flag was just set.
                h.loaderManager = h
                        .getLoader("(root)",
                                h.checkedForLoaderManager,
                                false);
                if (h.loaderManager != null
                        && !h.loaderManager.started) {
                    h.loaderManager.start();
                }
            }
            h.loadersStarted = true;
        }
    }

    public final void setRetainState(boolean isRetaining) {
        FragmentHost<?> h = host;
        h.retaining = isRetaining;
        // Only a manager that activate has started is retained or stopped here. Clearing the flag
        // lets the next activate call start() on the same manager again.
        if (h.loaderManager != null && h.checkedForLoaderManager) {
            h.checkedForLoaderManager = false;
            if (isRetaining) {
                h.loaderManager.retain();
            } else {
                h.loaderManager.stop();
            }
        }
    }
}
