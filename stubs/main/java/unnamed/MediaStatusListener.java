// Stand-in for the Cast SDK's media status listener (renamed library internal, not served by any
// registry here), compile only: the channel's link back to its media client.
package unnamed;

public final class MediaStatusListener
{
	final CastMediaClient client;

	MediaStatusListener(CastMediaClient client)
	{
		this.client = client;
	}
}
