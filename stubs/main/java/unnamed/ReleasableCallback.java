// Stand-in for the connectionless sign-in callback (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

public interface ReleasableCallback
{
	void release();
}
