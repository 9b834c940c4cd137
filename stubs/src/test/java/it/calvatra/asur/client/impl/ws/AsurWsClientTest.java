package it.calvatra.asur.client.impl.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.calvatra.asur.client.api.AsurClientException;
import it.calvatra.asur.client.api.PullingCursor;
import it.calvatra.asur.client.impl.AsurClientProperties;
import it.calvatra.enums.Sesso;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3Message;
import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.stubs.AsurRegistryStub;
import it.calvatra.stubs.PollingServiceStub;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Properties;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ASUR client as a caller uses it, against the stand-ins of its two services started on free ports
 */
public class AsurWsClientTest {

	private static Endpoint registry;
	private static Endpoint polling;
	private static AsurWsClient client;

	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@BeforeClass
	public static void startServices() throws Exception {
		int registryPort = freePort();
		int pollingPort = freePort();
		List<Paziente> pazienti = AsurRegistryStub.loadPazienti(null);
		registry = AsurRegistryStub.start(registryPort, pazienti);
		polling = PollingServiceStub.start(pollingPort, PollingServiceStub.loadVariazioni(null), pazienti);

		Properties settings = new Properties();
		settings.load(AsurClientProperties.class.getResourceAsStream("/asur-client.properties"));
		settings.setProperty("asur.client.ws.port", String.valueOf(registryPort));
		settings.setProperty("asur.client.pulling.url", "http://localhost:" + pollingPort + PollingServiceStub.PATH);
		File file = File.createTempFile("asur-client", ".properties");
		file.deleteOnExit();
		try (Writer writer = new FileWriter(file)) {
			settings.store(writer, null);
		}
		System.setProperty(AsurClientProperties.FILE_PROPERTY, file.getPath());
		client = new AsurWsClient();
	}

	@AfterClass
	public static void stopServices() {
		registry.stop();
		polling.stop();
		System.clearProperty(AsurClientProperties.FILE_PROPERTY);
	}

	@Test
	public void getPazienteByCodiceFiscaleAndByRegionalCode() throws Exception {
		IPaziente rossi = client.getPaziente("RSSMRA70E20H501X", "operatore");
		assertEquals("Rossi", rossi.getCognome());
		assertEquals("1", rossi.getId());
		assertEquals("A271", ((Paziente) rossi).getComuneResidenza().getCodice());

		IPaziente straniero = client.getPaziente("STP1100000000001", "operatore");
		assertEquals("Popescu", straniero.getCognome());
		assertEquals("STP1100000000001", straniero.getCodiceRegionale());

		assertNull(client.getPaziente("ZZZZZZ00Z00Z000Z", "operatore"));
		assertNull(client.getPaziente("ENI9999999999999", "operatore"));
	}

	@Test
	public void anIssueOfTheServiceBecomesAnException() throws Exception {
		try {
			client.getPazienteByDatiAnagrafici(null, null, Sesso.M, null, null, "operatore");
			fail("the service answers with an issue");
		} catch (AsurClientException e) {
			assertTrue(e.getMessage().contains("Parametri di ricerca insufficienti"));
		}
	}

	@Test
	public void getPazienteByDatiAnagrafici() throws Exception {
		Codifica ancona = new Codifica();
		ancona.setCodice("A271");
		IPaziente bianchi = client.getPazienteByDatiAnagrafici("BIANCHI", "laura", Sesso.F,
				new SimpleDateFormat("yyyy-MM-dd").parse("1985-08-01"), ancona, "operatore");
		assertEquals("BNCLRA85M41A271Y", bianchi.getCodiceFiscale());

		assertNull(client.getPazienteByDatiAnagrafici("Bianchi", "Laura", Sesso.M, null, null, "operatore"));
		assertEquals("Rossi", client.getPazienteByDatiAnagrafici("Rossi", null, "operatore").getCognome());
		// no field: no call (the service would answer a search with no parameter with an issue)
		assertNull(client.getPazienteByDatiAnagrafici(null, null, null, null, null, "operatore"));
	}

	@Test
	public void variazioniPazienteArriveInOrderThenNull() throws Exception {
		PullingCursor variazioni = client.getVariazioniPaziente();

		HL7v3Message<?> first = variazioni.next();
		HL7v3Message<?> second = variazioni.next();

		assertEquals(PatientAdministration.TAGS.PRPA_IN201301UV, first.getType());
		assertEquals("Popescu", ((IPaziente) first.getSubject()).getCognome());
		assertEquals(PatientAdministration.TAGS.PRPA_IN201302UV, second.getType());
		assertEquals("Bianchi", ((IPaziente) second.getSubject()).getCognome());
		assertNull(variazioni.next());
	}
}
