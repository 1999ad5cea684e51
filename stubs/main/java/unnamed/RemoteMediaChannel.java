// Stand-in for the Cast SDK's remote media channel (renamed library internal, not served by any
// registry here), compile only: the media namespace's state and commands.
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

/**
 * Every method here throws UnsupportedOperationException. The Cast SDK's media channel instead
 * reports its media state and sends the play, pause, skip, seek and status requests on its
 * namespace.
 */
public class RemoteMediaChannel extends BaseChannel
{
	public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

	public MediaStatusListener statusListener;
	public String sessionId;
	public long statusTimestamp;
	public MediaStatus mediaStatus;
	public List<RequestObserver> requestTrackers;

	public MediaInfo getMediaInfo()
	{
		throw new UnsupportedOperationException();
	}

	public long estimatePosition(double playbackRate, long position, long duration)
	{
		throw new UnsupportedOperationException();
	}

	public void handleMessage(String message)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void reset()
	{
		throw new UnsupportedOperationException();
	}

	public void play(RequestResultHandler handler, JSONObject customData) throws IOException
	{
		throw new UnsupportedOperationException();
	}

	public void pause(RequestResultHandler handler, JSONObject customData) throws IOException
	{
		throw new UnsupportedOperationException();
	}

	public void skip(RequestResultHandler handler, int direction, JSONObject customData) throws IOException
	{
		throw new UnsupportedOperationException();
	}

	public void seek(RequestResultHandler handler, long position, int resumeState, JSONObject customData) throws IOException
	{
		throw new UnsupportedOperationException();
	}

	public void requestStatus(RequestResultHandler handler) throws IOException
	{
		throw new UnsupportedOperationException();
	}
}
