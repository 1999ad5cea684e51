// Stand-in for the pending result registry's result holder (renamed Play services library internal): compile only, for the registry
// that nothing reaches.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultHolder<R>
{
	void setFailedResult(Status status);
}
