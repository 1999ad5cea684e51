// Stand-in for the Tasks API's Task (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

public abstract class Task<T>
{
	public abstract boolean isSuccessful();

	public abstract Exception getException();
}
