// Stand-in for the background executor (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class BackgroundExecutors
{
	public static ExecutorService get()
	{
		throw new UnsupportedOperationException();
	}
}
