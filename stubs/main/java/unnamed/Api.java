// Stand-in for Play services' Api (renamed library internal): an API a client may use, compile only.
package unnamed;

public final class Api<O>
{
	public final Spec spec = new Spec();
	private final ClientKey<?> clientKey = new ClientKey<Object>();

	public ClientKey<?> getClientKey()
	{
		return clientKey;
	}

	public static final class Spec
	{
		public int getType()
		{
			return 0;
		}
	}
}
