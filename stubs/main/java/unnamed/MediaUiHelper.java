// Stand-in for the Cast SDK's media UI helper (renamed library internal, not served by any registry
// here), compile only: the progress record of the media client (one per listener interval) and the
// image picker's static pick.
package unnamed;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.Set;

public final class MediaUiHelper
{
	public CastMediaClient owner;
	public boolean isTracking;
	public Runnable progressRunnable;
	public long updateInterval;
	public Set listeners;

	public static WebImage pickImage(MediaMetadata metadata)
	{
		throw new UnsupportedOperationException();
	}
}
