// Stand-in for the Cast SDK's ObjectWrapper (renamed library internal, not served by any registry
// here), compile only: wraps an object for a binder.
package unnamed;

public final class ObjectWrappers
{
	public static WrappedObject wrap(Object value)
	{
		throw new UnsupportedOperationException();
	}
}
