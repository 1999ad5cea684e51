// Stand-in for the Cast SDK's IObjectWrapper (renamed library internal, not served by any registry
// here), compile only: an object handed across a binder.
package unnamed;

import android.os.IInterface;

public interface WrappedObject extends IInterface
{
}
