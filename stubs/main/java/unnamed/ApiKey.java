// Stand-in for ApiKey (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

public final class ApiKey
{
}
