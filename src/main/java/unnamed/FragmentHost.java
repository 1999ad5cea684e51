/*
 * Hosts fragments for an activity: it keeps the activity, a context, a handler and a fragment
 * manager, plus a lazily created map of loader controllers keyed by string. Most hooks here are
 * no-ops or fixed answers (no permissions, no views, active, retain, window animations on with id
 * 0) for subclasses to override. getLoader and destroyLoader share the loaderControllers map:
 * getLoader creates or starts entries and destroyLoader removes them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;

public abstract class FragmentHost<E> extends FragmentBase
{

    final HostFragmentManager fragmentManager = new HostFragmentManager();
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    CompactMap<String, LoaderController> loaderControllers;
    public LoaderControllerImpl loaderManager;
    public boolean checkedForLoaderManager;
    public boolean loadersStarted;
    public boolean retaining;

    private FragmentHost(Activity activity, Context context, Handler handler)
    {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
    }

    FragmentHost(HostActivity hostActivity)
    {
        // The host activity serves as both activity and context, and its own handler is reused.
        this(hostActivity, hostActivity, hostActivity.handler);
    }

    public LayoutInflater getLayoutInflater()
    {
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE key, so this returns the
        // context's LayoutInflater.
        return (LayoutInflater)context.getSystemService("layout_inflater");
    }

    public abstract E getHost();

    public void dump(String s, PrintWriter printwriter, String as[])
    {
    }

    public boolean hasWindowAnimations()
    {
        return true;
    }

    public int getWindowAnimations()
    {
        return 0;
    }

    public void onStart()
    {
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int j, Bundle bundle)
    {
        // Only -1, meaning no result is wanted, is accepted; as the message states, a real request
        // code needs a FragmentActivity host.
        if (j != -1)
        {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
        } else
        {
            context.startActivity(intent);
            return;
        }
    }

    public void startIntentSenderFromFragment(Fragment fragment, IntentSender intentsender, int j, Intent intent, int k, int l, int i1, Bundle bundle)
        throws android.content.IntentSender.SendIntentException
    {
        if (j != -1)
        {
            throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
        } else
        {
            // j is -1 at this point and is passed on unchanged.
            IntentSenderLauncher.startIntentSender(activity, intentsender, j, intent, k, l, i1, bundle);
            return;
        }
    }

    public void requestPermissionsFromFragment(Fragment fragment, String as[], int j)
    {
    }

    public boolean hasPermission(String s)
    {
        return false;
    }

    @Override
    public View findViewById(int j)
    {
        return null;
    }

    @Override
    public boolean isActive()
    {
        return true;
    }

    public boolean shouldRetain()
    {
        return true;
    }

    final void destroyLoader(String s)
    {
        // With no map yet there is nothing to destroy, and a controller marked retaining is kept
        // in the map and not destroyed.
        if (loaderControllers != null)
        {
            LoaderControllerImpl controller = (LoaderControllerImpl)loaderControllers.get(s);
            if (controller != null && !controller.retaining)
            {
                controller.destroy();
                loaderControllers.remove(s);
            }
        }
    }

    /**
     * Looks up the controller for key s, creating the map on first use. flag1 allows creating a
     * missing controller (built with flag); flag starts an existing controller that has not
     * started. For example, getLoader("a", true, false) on an empty map returns null, while a
     * later call for an existing unstarted "a" with flag true starts it before returning it.
     */
    public final LoaderControllerImpl getLoader(String s, boolean flag, boolean flag1)
    {
        if (loaderControllers == null)
        {
            loaderControllers = new CompactMap<>();
        }
        LoaderControllerImpl controller = (LoaderControllerImpl)loaderControllers.get(s);
        if (controller == null && flag1)
        {
            controller = new LoaderControllerImpl(s, this, flag);
            loaderControllers.put(s, controller);
        } else
        if (flag && controller != null && !controller.started)
        {
            controller.start();
            return controller;
        }
        return controller;
    }
}
