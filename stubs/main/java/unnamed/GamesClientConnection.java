// Stand-in for Play games' GamesClientImpl (renamed library internal): the connected games client an
// operation executes against.
package unnamed;

import android.content.Context;

public final class GamesClientConnection implements ApiCallbacks
{
	public final Context context;
	private final GamesService service;

	GamesClientConnection(Context context, GamesService service)
	{
		this.context = context;
		this.service = service;
	}

	public GamesService getService()
	{
		return service;
	}
}
