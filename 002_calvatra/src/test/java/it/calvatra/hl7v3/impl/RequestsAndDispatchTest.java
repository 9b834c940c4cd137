/*
 * Checks add and revise registration requests of PatientAdministration: parsing a hand-built
 * request, building the accepted and rejected replies to it, routing through handle, and an
 * UnclosableReader whose close is held back. Requests come from one template whose root element
 * name also shapes its ids, so the same patient data can be read under either root.
 */
package it.calvatra.hl7v3.impl;

import static it.calvatra.hl7v3.impl.FindCandidatesTest.date;
import static it.calvatra.hl7v3.impl.FindCandidatesTest.sender;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.calvatra.enums.Sesso;
import it.calvatra.hl7v3.HL7v3NamespaceContext;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.hl7v3.dto.HL7v3Response;
import it.calvatra.hl7v3.io.UnclosableReader;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.xml.XmlUtil;

import java.io.StringReader;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.w3c.dom.Document;

public class RequestsAndDispatchTest {

	/**
	 * The root name fills the root tag, the interaction id and both ids: root PRPA_IN201311UV
	 * gives message id msg-PRPA_IN201311UV and request id req-PRPA_IN201311UV. The patient data is
	 * the same for every root.
	 */
	static String request(String root) {
		return "<" + root + " xmlns='urn:hl7-org:v3' ITSVersion='XML_1.0'>"
				+ "<id root='1.2' extension='msg-" + root + "'/><creationTime value='20260101120000'/>"
				+ "<interactionId root='2.16.840.1.113883.1.6' extension='" + root + "'/>"
				+ "<processingCode code='P'/><processingModeCode code='T'/><acceptAckCode code='AL'/>"
				+ "<receiver><device><id root='1.3' extension='ASUR'/></device></receiver>"
				+ "<sender><device><id root='1.3' extension='CUP'/><name>Centro prenotazioni</name></device></sender>"
				+ "<controlActProcess><id root='1.5' extension='req-" + root + "'/>"
				+ "<authorOrPerformer><assignedPerson><id root='1.4' extension='op5'/></assignedPerson></authorOrPerformer>"
				+ "<subject><registrationRequest><subject1><patient>"
				+ "<id root='2.16.840.1.113883.2.9.2.110.4.2' extension='ENI1234567890123'/>"
				+ "<patientPerson><id root='2.16.840.1.113883.2.9.4.3.2' extension='VRDLGU80A01A271Z'/>"
				+ "<name><family>Verdi</family><given>Luigi</given></name>"
				+ "<administrativeGenderCode code='M'/><birthTime value='19800101'/>"
				+ "<addr use='H'><streetAddressLine>Corso Garibaldi</streetAddressLine><city code='A271'>Ancona</city></addr>"
				+ "</patientPerson></patient></subject1></registrationRequest></subject>"
				+ "</controlActProcess></" + root + ">";
	}

	private final PatientAdministration administration = new HL7v3HandlerFactoryImpl().getPatientAdministration();

	/**
	 * Maps the template to expected fields: the patient id becomes the regional code, the
	 * patientPerson id the fiscal code, family and given the surname and name, the street line the
	 * residence address and the city code the residence town.
	 */
	private static void assertRequest(String root, HL7v3Request<IPaziente> request) throws Exception {
		assertEquals("msg-" + root, request.getMessageId());
		assertEquals("req-" + root, request.getId());
		assertEquals("op5", request.getAuthor());
		assertEquals("Centro prenotazioni", request.getSender().getDescription());
		Paziente paziente = (Paziente) request.getSubject();
		assertEquals("ENI1234567890123", paziente.getCodiceRegionale());
		assertEquals("VRDLGU80A01A271Z", paziente.getCodiceFiscale());
		assertEquals("Verdi", paziente.getCognome());
		assertEquals("Luigi", paziente.getNome());
		assertEquals(Sesso.M, paziente.getSesso());
		assertEquals(date("1980-01-01"), paziente.getDataNascita());
		assertEquals("Corso Garibaldi", paziente.getIndirizzoResidenza());
		assertEquals("A271", paziente.getComuneResidenza().getCodice());
	}

	/**
	 * A new StreamSource on each call, since a reader-based source can be consumed only once.
	 */
	private static StreamSource source(String xml) {
		return new StreamSource(new StringReader(xml));
	}

	@Test
	public void addAndReviseRequestsAreParsed() throws Exception {
		// Each root is parsed by its own method; both results share the assertRequest checks.
		HL7v3Request<IPaziente> add = administration.addRequest(source(request("PRPA_IN201311UV")));
		HL7v3Request<IPaziente> revise = administration.reviseRequest(source(request("PRPA_IN201314UV")));

		assertEquals(PatientAdministration.TAGS.PRPA_IN201311UV, add.getType());
		assertEquals(PatientAdministration.TAGS.PRPA_IN201314UV, revise.getType());
		assertRequest("PRPA_IN201311UV", add);
		assertRequest("PRPA_IN201314UV", revise);
	}

	@Test
	public void repliesAcknowledgeTheirRequest() throws Exception {
		HL7v3Request<IPaziente> add = administration.addRequest(source(request("PRPA_IN201311UV")));
		HL7v3Request<IPaziente> revise = administration.reviseRequest(source(request("PRPA_IN201314UV")));
		XmlUtil xmlUtil = new XmlUtil();
		HL7v3NamespaceContext ns = new HL7v3NamespaceContext();

		// Accepted replies carry the parsed patient, rejected ones an error text; all are sent by
		// ASUR.
		Source[] replies = {
			administration.addRequestAccepted(new HL7v3Response<IPaziente>(add, add.getSubject(), sender("ASUR"))),
			administration.addRequestRejected(new HL7v3Response<IPaziente>(add, "Assistito gia' presente", sender("ASUR"))),
			administration.reviseRequestAccepted(new HL7v3Response<IPaziente>(revise, revise.getSubject(), sender("ASUR"))),
			administration.reviseRequestRejected(new HL7v3Response<IPaziente>(revise, "Assistito sconosciuto", sender("ASUR")))
		};
		// Expected root element of each reply, in the order of replies.
		String[] roots = { "PRPA_IN201312UV02", "PRPA_IN201313UV", "PRPA_IN201315UV", "PRPA_IN201316UV" };
		// AA marks acceptance and AE rejection, matching the accepted and rejected replies above.
		String[] codes = { "AA", "AE", "AA", "AE" };
		// The request each reply answers, so that its message id can be checked.
		HL7v3Request<?>[] requests = { add, add, revise, revise };

		for (int i = 0; i < replies.length; i++) {
			Document reply = xmlUtil.sourceToDoc(replies[i]);
			assertEquals(roots[i], reply.getDocumentElement().getLocalName());
			assertEquals(codes[i], xmlUtil.readXPath(reply, "/*/hl7:acknowledgement/@typeCode", ns));
			assertEquals(requests[i].getMessageId(), xmlUtil.readXPath(reply, "/*/hl7:acknowledgement/hl7:targetMessage/hl7:id/@extension", ns));
			// Each reply goes back to the request's sender, the CUP device.
			assertEquals("CUP", xmlUtil.readXPath(reply, "/*/hl7:receiver/hl7:device/hl7:id/@extension", ns));
		}
		// Beyond the common header, the accepted add reply must hold the patient and the rejected
		// revise reply the error text.
		Document accepted = xmlUtil.sourceToDoc(replies[0]);
		assertEquals("Verdi", xmlUtil.readXPath(accepted, "//hl7:patientPerson/hl7:name/hl7:family", ns));
		Document rejected = xmlUtil.sourceToDoc(replies[3]);
		assertEquals("Assistito sconosciuto", xmlUtil.readXPath(rejected, "//hl7:detectedIssueEvent/hl7:text", ns));
	}

	@Test
	public void handleRoutesRequestsAndRefusesAnUnknownRoot() throws Exception {
		assertEquals(PatientAdministration.TAGS.PRPA_IN201311UV, administration.handle(source(request("PRPA_IN201311UV"))).getType());
		assertEquals(PatientAdministration.TAGS.PRPA_IN201314UV, administration.handle(source(request("PRPA_IN201314UV"))).getType());
		try {
			// A well-formed message with a root that handle does not know must fail with an error
			// naming that root.
			administration.handle(source("<PRPA_IN201399UV xmlns='urn:hl7-org:v3'/>"));
			fail("an unknown root must be refused");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().contains("PRPA_IN201399UV"));
		}
	}

	@Test
	public void unclosableReaderKeepsItsStreamOpen() throws Exception {
		UnclosableReader reader = new UnclosableReader(new java.io.ByteArrayInputStream("ab".getBytes()));
		// A plain close does nothing here, so mark and read still work afterwards.
		reader.close();
		reader.mark(2);
		assertEquals('a', reader.read());
		// once marked, close goes back to the mark
		reader.close();
		// read consumed the a, but the close rewound to the mark at the start, so the whole line
		// ab comes back.
		assertEquals("ab", reader.readLine());
		// Ends with forceClose, since the plain close above left the reader open.
		reader.forceClose();
	}
}
