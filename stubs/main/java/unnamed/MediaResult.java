// Stand-in for the Cast SDK's RemoteMediaClient.MediaChannelResult (renamed library internal, not
// served by any registry here), compile only: the result of a media command.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface MediaResult extends ApiResult
{
	@Override
	Status getStatus();
}
