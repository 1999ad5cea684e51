// Stand-in for Play services' Api.Client (renamed library internal): the connection an API call
// executes against.
package unnamed;

public interface ApiCallbacks
{
}
