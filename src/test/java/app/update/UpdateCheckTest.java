/*
 * Tests the update check. StateManager fetches a state XML, compares its version with the app's,
 * and calls back for an update only when the answer is both forced and newer, while passing the
 * ads flag on. The constructor tees System.out into a buffer, so ads() can read what setShowAds
 * logged. The first test runs a local HTTP server, points the HTTP proxy properties at it, and
 * clicks through the upgrade dialog with Gdx.net and Gdx.app swapped for proxies. The second feeds
 * responses straight to handleHttpResponse, and restore() puts System.out and the properties back
 * after every test.
 */
package app.update;

import static app.GameTestSupport.*;
import static org.junit.Assert.*;

import app.core.StoreConfig;
import app.game.UpgradeGame;
import app.screen.BaseScreen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

public class UpdateCheckTest {
	/**
	 * The three placeholders fill Version, ForceUpdate and Admob, in that order.
	 */
	private static final String STATE = "<State><Version>%s</Version><ForceUpdate>%s</ForceUpdate><Admob>%s</Admob></State>";
	private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "test.proxyPort"};
	/**
	 * Each test instance saves these properties before a test changes them; a null value means
	 * unset, which restore clears rather than sets.
	 */
	private final String[] saved = Arrays.stream(PROPERTIES).map(System::getProperty).toArray(String[]::new);
	private final PrintStream out = System.out, log;
	private final ByteArrayOutputStream logged = new ByteArrayOutputStream();

	public UpdateCheckTest() {
		// Every byte goes both to the real standard output and to the buffer.
		log = new PrintStream(new OutputStream() { // DesktopSettings.setShowAds logs what it is given
			public void write(int b) {
				out.write(b);
				logged.write(b);
			}
		}, true);
		System.setOut(log);
	}

	@After
	public void restore() {
		System.setOut(out);
		for (int i = 0; i < PROPERTIES.length; i++)
			if (saved[i] == null) System.clearProperty(PROPERTIES[i]);
			else System.setProperty(PROPERTIES[i], saved[i]);
	}

	@Test
	public void forcedNewerUpdateOpensTheDialogOnTheTitleScreen() throws Exception {
		Path state = Files.createTempFile("state", ".xml");
		Files.writeString(state, String.format(STATE, "1.0.1", "true", "show"));
		// Port 0 takes a free port from the system, and the proxy properties below send the game's
		// HTTP requests to it.
		HttpServer server = StateServer.start(0, state);
		String port = String.valueOf(server.getAddress().getPort());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty("test.proxyPort", port);
		// Disposing the shared manager resets its count of handled answers, so earlier tests
		// cannot block this request.
		StateManager.getInstance().dispose(); // a fresh count
		UpgradeGame game = start(); // the title screen asks the stand-in
		Application app = Gdx.app;
		Net net = Gdx.net;
		try {
			Stage stage = (Stage) ((BaseScreen) screen(game)).getInputProcessor();
			Group dialog = null;
			// The answer is handled off the test's thread, so this polls for up to 500 frames with
			// short sleeps. It stops once the dialog exists and true has been logged.
			for (int i = 0; i < 500 && (dialog == null || !ads().contains("true")); i++) {
				step(game, 1 / 60f);
				Thread.sleep(10);
				dialog = find(stage.getRoot(), a -> "UpgradeDlgGroup".equals(a.getName()));
			}
			assertNotNull("upgrade dialog", dialog);
			// Child 1 of the root is the overlay group.
			assertSame("on the overlay group", stage.getRoot().getChild(1), dialog.getParent());
			assertTrue("ads flag passed on", ads().contains("true"));
			step(game, 1f); // the panel slides in

			List<String> opened = new ArrayList<>();
			boolean[] exited = {false};
			// Only openURI and exit are intercepted; every other call goes to the saved originals.
			Gdx.net = stub(Net.class, (p, m, a) -> m.getName().equals("openURI") ? opened.add((String) a[0]) : m.invoke(net, a));
			Gdx.app = stub(Application.class, (p, m, a) -> m.getName().equals("exit") ? exited[0] = true : m.invoke(app, a));
			Button exit = find(dialog, a -> a instanceof Button);
			// The dialog's first button is the exit button, so clicking the other one opens the
			// store.
			click(find(dialog, a -> a instanceof Button && a != exit));
			// The expected store host is chosen from three hosts by the ordinal of
			// StoreConfig.platform.
			String store = new String[] {"shouji.baidu.com", "www.amazon.com", "play.google.com"}[StoreConfig.platform.ordinal()];
			assertEquals(1, opened.size());
			assertTrue(opened.get(0), opened.get(0).contains(store));
			assertFalse(exited[0]);
			click(exit);
			assertTrue("exit quits", exited[0]);
		} finally {
			Gdx.app = app;
			Gdx.net = net;
			game.dispose();
			server.stop(0);
			Files.delete(state);
		}
	}

	@Test
	public void answersCountOnlyWhenHandledAndOnlyForcedNewerOnesAskForTheUpdate() throws Exception {
		UpgradeGame game = start(); // for the settings' version and the log
		Net net = Gdx.net;
		List<String> sent = new ArrayList<>();
		// Requests are only recorded, never sent, so the responses are fed in by hand below.
		Gdx.net = stub(Net.class, (p, m, a) -> sent.add(((Net.HttpRequest) a[0]).getUrl()));
		StateManager manager = new StateManager();
		int[] updates = {0};
		UpdateCallback callback = () -> updates[0]++;
		try {
			// Each row holds status, version, ForceUpdate and Admob; against 1.0.0, only the last
			// row is forced, newer and answered with 200.
			String[][] answers = {{"200", "1.0.0", "true", "show"}, {"200", "1.0.1", "false", "hide"},
					{"500", "1.0.1", "true", "true"}, {"200", "1.0.1", "true", "true"}};
			for (String[] answer : answers) {
				manager.requestUpdateCheck(callback);
				manager.handleHttpResponse(stub(Net.HttpResponse.class, (p, m, a) -> m.getName().equals("getStatus")
						? new HttpStatus(Integer.parseInt(answer[0])) : String.format(STATE, answer[1], answer[2], answer[3])));
			}
			assertEquals("only the forced newer answer", 1, updates[0]);
			assertEquals("every handled answer, not the 500", List.of("true", "false", "true"), ads());
			// A request goes out for every answer, the 500 included, but the 500 is not handled
			// and does not count toward the limit.
			assertEquals("the 500 is not counted", 4, sent.size());
			manager.requestUpdateCheck(callback);
			assertEquals("no request after three handled answers", 4, sent.size());
			assertEquals("http://app-state.example/app/koreanbasic/state.xml", sent.get(0));

			StateManager fresh = new StateManager(); // against 1.0.0, part by part
			for (String[] answer : new String[][] {{"1.1", "2"}, {"0.9.10", "2"}, {"1.0.0.1", "3"}}) {
				fresh.requestUpdateCheck(callback);
				fresh.handleHttpResponse(stub(Net.HttpResponse.class, (p, m, a) -> m.getName().equals("getStatus")
						? new HttpStatus(200) : String.format(STATE, answer[0], "true", "hide")));
				assertEquals(answer[0], Integer.parseInt(answer[1]), updates[0]);
			}
		} finally {
			Gdx.net = net;
			game.dispose();
		}
	}

	/** What setShowAds was given, in order. */
	private List<String> ads() {
		// The prefix "[Ads] show : " is 13 characters long, so substring(13) leaves the value that
		// follows it.
		return logged.toString().lines().filter(l -> l.startsWith("[Ads] show : "))
				.map(l -> l.substring(13)).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type, InvocationHandler handler) {
		// The proxy implements the interface by routing every call to the handler.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
	}
}
