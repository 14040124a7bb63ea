// A plain stand-in for the game's app-state server, which cannot be had. It answers
// GET .../app/koreanbasic/state.xml with the state.xml file named on its command line (read on
// every request, so edits show at once) and 404 to anything else. Point the game at it with
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT: the JDK then sends the absolute URL to this
// server, which routes it by its path.
package app.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StateServer {

	/** Usage: StateServer PORT STATE_XML. */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("state server on 127.0.0.1:" + server.getAddress().getPort() + ", serving " + args[1]);
	}

	/** Starts the server on 127.0.0.1:port (0 picks a free port); stop() it when done. */
	public static HttpServer start(int port, Path stateXml) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange, stateXml));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path stateXml) throws IOException {
		System.out.println("state server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
		byte[] body = null;
		if (exchange.getRequestMethod().equals("GET")
				&& exchange.getRequestURI().getPath().endsWith("/app/koreanbasic/state.xml")) {
			try {
				body = Files.readAllBytes(stateXml);
			} catch (IOException e) {
				body = null;
			}
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}
}
