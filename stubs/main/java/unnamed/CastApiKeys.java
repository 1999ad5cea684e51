// Stand-in for the Cast SDK's Cast API client key (renamed library internal, not served by any
// registry here), compile only.
package unnamed;

public final class CastApiKeys
{
	public static final ClientKey<CastConnection> CLIENT_KEY = new ClientKey<>();
}
