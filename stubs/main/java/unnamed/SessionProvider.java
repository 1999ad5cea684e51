// Stand-in for the Cast SDK's SessionProvider (renamed library internal, not served by any registry
// here), compile only: the type.
package unnamed;

public interface SessionProvider
{
}
