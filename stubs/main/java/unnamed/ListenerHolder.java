// Stand-in for ListenerHolder (renamed Play services library internal): compile only, for the client binding remains
// that nothing reaches.
package unnamed;

public final class ListenerHolder
{
	public final Object lock = new Object();
}
