// Stand-in for OnCompleteListener (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

public interface CompletionListener<T>
{
	void onComplete(Task<T> task);
}
