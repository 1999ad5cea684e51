// Stand-in for ClientSettings (renamed Play services library internal): compile only, for the client's connecting state machine
// that nothing reaches.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ClientSettings
{
	public Integer sessionId;
	public SignInOptions options;
	public Set scopes;
	public Map clientSettingsMap;
}
