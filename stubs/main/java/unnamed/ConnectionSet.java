// Stand-in for the binding's connection set (renamed Play services library internal): compile only, for the client binding remains
// that nothing reaches.
package unnamed;

public final class ConnectionSet
{
	public boolean isEmpty()
	{
		throw new UnsupportedOperationException();
	}
}
