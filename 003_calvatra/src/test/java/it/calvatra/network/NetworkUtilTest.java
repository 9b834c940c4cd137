/*
 * Runs NetworkUtil.main in each mode and checks what it prints. It covers the usage text with no
 * arguments, the ip test with a valid and a non-numeric timeout, and the url test against a local
 * HTTP server and a port with nothing listening.
 */
package it.calvatra.network;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class NetworkUtilTest {

	/**
	 * Swaps System.out for a buffer during the call and restores it in finally, so later output
	 * goes to the console again even if main throws.
	 */
	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			NetworkUtil.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void reportsEachMode() throws Exception {
		assertTrue(run().contains("Utilizzo:"));
		assertTrue(run("ip", "127.0.0.1", "2000").contains("Ip connection test succesfull"));
		assertTrue(run("ip", "127.0.0.1", "abc").contains("TimeOut non valido."));

		// Port 0 lets the system choose a free port, read back through getAddress; the handler
		// answers 200 with no body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			assertTrue(run("url", url).contains("Url connection test succesfull"));
		} finally {
			server.stop(0);
		}
		assertTrue(run("url", "http://127.0.0.1:1/").contains("Url connection test failed"));
	}
}
