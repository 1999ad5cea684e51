// Stand-in for Play services' Releasable (renamed library internal): a result holding data to free.
package unnamed;

public interface Releasable
{
	void release();
}
