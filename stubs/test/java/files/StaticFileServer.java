// Stand-in for the outside web hosts the game fetches from (the remote update file on the
// mirror-*.example hosts, the connectivity probe's site): they are not reached from here. A small
// static file server on 127.0.0.1 that answers each request with the file of a chosen folder at the
// request's path ("/" is index.html), or 404 when there is none. Runs and tests make it the JVM's
// HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=port()), so the game's URLs stay as they are:
// a proxied request names the whole URL, and only its path picks the file.
// Use: StaticFileServer server = StaticFileServer.start(folder); ... server.close();
// or on its own: java -cp <test class path> files.StaticFileServer FOLDER [PORT]
package files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StaticFileServer implements AutoCloseable
{
	private final HttpServer server;
	private final Path root;

	private StaticFileServer(HttpServer server, Path root)
	{
		this.server = server;
		this.root = root;
	}

	/** Serves the folder's files on 127.0.0.1 at the given port (0: any free port). */
	public static StaticFileServer start(File folder, int port) throws IOException
	{
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		StaticFileServer server = new StaticFileServer(http, folder.toPath().toAbsolutePath().normalize());
		http.createContext("/", server::answer);
		http.start();
		return server;
	}

	public static StaticFileServer start(File folder) throws IOException
	{
		return start(folder, 0);
	}

	public int port()
	{
		return server.getAddress().getPort();
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		Path file = root.resolve(path == null || path.equals("/") || path.isEmpty() ? "index.html" : path.substring(1)).normalize();
		byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			if (body != null)
			{
				out.write(body);
			}
		}
	}

	@Override
	public void close()
	{
		server.stop(0);
	}

	public static void main(String[] args) throws IOException
	{
		StaticFileServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("serving " + server.root + " at 127.0.0.1:" + server.port());
	}
}
