// Stand-in for Play services' Api.ClientKey (renamed library internal), compile only.
package unnamed;

public final class ClientKey<C>
{
}
