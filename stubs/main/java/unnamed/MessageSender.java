// Stand-in for the Cast SDK's channel message sink (renamed library internal, not served by any
// registry here), compile only.
package unnamed;

import java.io.IOException;

public interface MessageSender
{
	long nextRequestId();

	void sendMessage(String namespace, String message, long requestId) throws IOException;
}
