// Stand-in for Play services' Result (renamed library internal): the answer of an API call.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ApiResult
{
	Status getStatus();
}
