package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import files.StaticFileServer;
import phone.Phone;

/**
 * Share, rate and the social links, and the remote update file. The outside hosts are the local
 * StaticFileServer, made the JVM's HTTP proxy; with the proxy at a closed port nothing answers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest
{
	private static final String CANT_REACH = "Cannot connect. Check your internet connection.";

	private File www;
	private StaticFileServer server;
	private Phone phone;

	// No outside host is ever reached: until a test serves its files, the proxy is a closed local port.
	@Before
	public void freshProcess() throws IOException
	{
		unreachable();
	}

	@After
	public void tearDown()
	{
		if (phone != null)
		{
			phone.close();
		}
		if (server != null)
		{
			server.close();
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Serves a folder of test files as the HTTP proxy; the probe's site answers with its page. */
	private void serve() throws IOException
	{
		www = Files.createTempDirectory("www").toFile();
		Files.writeString(new File(www, "index.html").toPath(), "<html></html>");
		server = StaticFileServer.start(www);
		proxy(server.port());
	}

	/** Points the proxy at a local port that nothing listens on. */
	private static void unreachable() throws IOException
	{
		int port;
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		proxy(port);
	}

	private static void proxy(int port)
	{
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	private List<String> toasts()
	{
		List<String> texts = new ArrayList<>();
		phone.toasts().forEach(t -> texts.add(Phone.text(t)));
		return texts;
	}

	private void waitForToast(String text)
	{
		phone.waitFor("toast " + text, 30, () -> toasts().contains(text));
	}

	@Test
	public void shareFromMenuAndLevelPickerOpensChooser()
	{
		phone = Phone.start();
		phone.tap(540, 1620).waitFor("menu share", 5, () -> phone.intents().size() == 1);
		phone.tap(540, 1190).waitForScreen("LevelScreen", 10).waitSeconds(1);
		phone.tap(220, 690).waitForScreen("LevelSelectScreen", 10).waitSeconds(1);
		phone.tap(756, 1620).waitFor("level picker share", 5, () -> phone.intents().size() == 2);
		for (Intent chooser : phone.intents())
		{
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("1000 matches puzzle - http://"));
		}
	}

	@Test
	public void rateChecksConnectionThenOpensStore() throws Exception
	{
		serve();
		phone = Phone.start();
		phone.tap(324, 1620).waitFor("store link", 30, () -> phone.intents().size() == 1);
		Intent store = phone.intents().get(0);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.app", store.getDataString());
		assertEquals(1, Saved.prefs().getInt("intRatec", 0));
	}

	@Test
	public void socialLinkPaysBonusOnceOnReturn() throws Exception
	{
		serve();
		for (int i = 0; i < 5; i++)
		{
			Saved.save("ver2" + i, "like|https://www.example.org/page|fb://page/42|1|5", "23");
		}
		phone = Phone.start();
		int before = Saved.counter("vibraon");
		phone.tap(756, 1620).waitFor("social link", 30, () -> phone.intents().size() == 1);
		Intent link = phone.intents().get(0);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("fb://page/42", link.getDataString());
		assertEquals("com.facebook.katana", link.getPackage());
		phone.leaveAndReturn(6.5);
		waitForToast(":) +5");
		assertEquals(before + 5, Saved.counter("vibraon"));
		// the offer is spent: a second tap opens nothing
		phone.tap(756, 1620).waitSeconds(2);
		assertEquals(1, phone.intents().size());
	}

	@Test
	public void updateFileAppliesOffersAndNoticeOnNextStart() throws Exception
	{
		serve();
		String offer = "like|https://www.example.org/page|fb://page/42|5|7";
		String notice = "3|Please update|1|http://update.example/new";
		StringBuilder file = new StringBuilder();
		for (int i = 0; i < 42; i++)
		{
			file.append(i < 20 ? offer : i == 38 ? "12" : i == 39 ? notice
				: i == 41 ? "988424" : "").append('\n');
		}
		new File(www, "vh").mkdir();
		Files.writeString(new File(www, "vh/3.txt").toPath(), file);
		// two starts before: this start counts the third, and the menu fetches the file
		Saved.prefs().edit().putInt("intc", 2).commit();
		phone = Phone.start();
		phone.waitFor("the update file", 30, () -> notice.equals(Saved.read("ipv39", "32")));
		assertEquals(4, Saved.prefs().getInt("intc", 0));
		File version = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".version");
		assertEquals("12", new String(Files.readAllBytes(version.toPath()), StandardCharsets.UTF_8));
		for (int i = 0; i < 5; i++)
		{
			assertEquals(offer, Saved.read("ver2" + i, "23"));
		}

		phone = Phone.start(Phone.LAUNCHER);
		waitForToast("Please update");
		phone.waitFor("update link", 10, () -> phone.intents().size() == 1);
		assertEquals(Intent.ACTION_VIEW, phone.intents().get(0).getAction());
		assertEquals("http://update.example/new", phone.intents().get(0).getDataString());
		assertTrue(phone.activity().isFinishing());
	}

	@Test
	public void withoutNetworkUpdateIsRetriedAndLinksOpenNothing() throws Exception
	{
		// no server: the proxy is the closed port that freshProcess set
		Saved.prefs().edit().putInt("intc", 2).commit();
		phone = Phone.start();
		// the failed fetch takes the launch back, so the next start fetches again
		phone.waitFor("the failed fetch", 30, () -> phone.log().stream().anyMatch(l -> l.startsWith("I/: java.net.")));
		phone.waitFor("the launch taken back", 5, () -> Saved.prefs().getInt("intc", 0) == 2);
		assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), ".version").exists());
		phone.tap(756, 1620);
		waitForToast(CANT_REACH + " Internet");
		phone.waitSeconds(1);
		assertTrue(phone.intents().isEmpty());
	}
}
