/*
 * Connectivity checks, usable from code or from the command line. In the "ip" mode a dotted IPv4
 * address becomes four bytes, and InetAddress is asked whether that host is reachable within a
 * timeout. In the "url" mode the code opens a connection and its input stream. Invalid input
 * throws a plain Exception.
 */
package it.calvatra.network;

import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkUtil {

	protected static Logger log = LoggerFactory.getLogger(NetworkUtil.class);
	
	
	public static void main(String[] args) {

		// Both a mode and a target are required; otherwise only the usage text is printed.
		if (args.length <= 1) {

			System.out.println("Utilizzo:");
			System.out.println(" ");
			System.out.println("NetworkUtil [modalita] [parametri]");

			System.out.println(" ");
			System.out.println("Elenco parametri modalita 'ip'");
			System.out.println("1. Indirizzo Ip (Obbligatorio)");
			System.out.println("2. TimeOut (Facoltativo - default 5000ms)");

			System.out.println(" ");
			System.out.println("Elenco parametri modalita 'url'");
			System.out.println("1. Url (Obbligatorio");

			return;

		}

		if (args[0].equalsIgnoreCase("IP")) {

			Integer timeOut = null;

			if (args.length > 2) {

				try {
					timeOut = Integer.valueOf(args[2]);
				} catch (NumberFormatException ex) {

					System.out.println("TimeOut non valido.");
					return;
				}
			}

			try {
				
				if (ipConnectionTest(args[1], timeOut)) {

					System.out.println("Ip connection test succesfull");

				} else {
					
					System.out.println("Ip connection test failed");

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (args[0].equalsIgnoreCase("URL")) {

			try {
				
				// urlConnectionTest either returns true or throws, so failure is reported only in
				// the catch block.
				if (urlConnectionTest(args[1])) {

					System.out.println("Url connection test succesfull");

				}

			} catch (Exception e) {
				System.out.println("Url connection test failed");
				e.printStackTrace();
			}

		}
	}
	
	public static boolean urlConnectionTest(String urlName) throws Exception {

	
		log.debug("Tentativo di connessione con l' url :" + urlName );
		
		if (urlName == null || urlName.equals("")) {

			throw new Exception("Url " + urlName + " non valido");
		}

		URL url = new URL(urlName);

		URLConnection connection = url.openConnection();

		connection.connect();

		// Opening and closing the input stream completes the request, so HTTP error statuses
		// surface as exceptions.
		connection.getInputStream().close();

		return true;
	}

	

	public static boolean ipConnectionTest(String ipAddress) throws Exception {

		return ipConnectionTest(ipAddress, null);

	}

	/**
	 * @param timeOut
	 *           In millisecondi
	 */
	public static boolean ipConnectionTest(String ipAddress, Integer timeOut)throws Exception {

		log.debug("Tentativo di comunicazione con l' ip " + ipAddress + " - timeout in " + timeOut + " millisecondi");
		
		if (ipAddress == null || ipAddress.equals("")) {

			throw new Exception("Indirizzo ip " + ipAddress + " non valido");
		}

		StringTokenizer st = new StringTokenizer(ipAddress, ".");

		// StringTokenizer skips empty segments, so "1..2.3" counts three tokens and is rejected.
		if (st.countTokens() != 4) {

			throw new Exception("Indirizzo ip " + ipAddress + " non valido");
		}

		// A null or zero timeout falls back to 5000 ms.
		if (timeOut == null || timeOut == 0) {
			timeOut = 5000;
		}

		byte[] ip = new byte[4];

		for (int i = 0; i < 4; i++) {

			// Each octet is cast to a byte, so 256 wraps to 0, and a non-numeric token throws
			// NumberFormatException.
			ip[i] = (byte) Integer.parseInt(st.nextToken());
		}

		return InetAddress.getByAddress(ip).isReachable(timeOut);

	}

}
