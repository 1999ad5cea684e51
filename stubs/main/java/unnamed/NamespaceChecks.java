// Stand-in for the Cast SDK's namespace check (renamed library internal, not served by any registry
// here), compile only.
package unnamed;

public final class NamespaceChecks
{
	public static void checkNamespace(String namespace)
	{
		throw new UnsupportedOperationException();
	}
}
