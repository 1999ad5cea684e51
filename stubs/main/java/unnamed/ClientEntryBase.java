// Stand-in for GoogleApi (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

public abstract class ClientEntryBase
{
	public ApiKey key;
}
