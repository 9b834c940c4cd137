/*
 * Checks the notification and demographics messages of PatientAdministration, reusing the builders
 * of FindCandidatesTest. Added and revised notifications are round-tripped, the demographics query
 * is parsed from a fixed message, its response is only built and inspected through XPath, and
 * handle is shown to route all three kinds by root element.
 */
package it.calvatra.hl7v3.impl;

import static it.calvatra.hl7v3.impl.FindCandidatesTest.assertSamePaziente;
import static it.calvatra.hl7v3.impl.FindCandidatesTest.paziente;
import static it.calvatra.hl7v3.impl.FindCandidatesTest.query;
import static it.calvatra.hl7v3.impl.FindCandidatesTest.sender;
import static org.junit.Assert.assertEquals;

import it.calvatra.hl7v3.HL7v3NamespaceContext;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3Message;
import it.calvatra.hl7v3.dto.HL7v3Notification;
import it.calvatra.hl7v3.dto.HL7v3QueryResponse;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.xml.XmlUtil;

import java.io.StringReader;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.w3c.dom.Document;

public class NotificationsAndDemographicsTest {

	/**
	 * Hand-written demographics query whose message id, query id, author, sender and single
	 * patient identifier are the values the tests below expect.
	 */
	static final String DEMOGRAPHICS_QUERY = "<PRPA_IN201307UV02 xmlns='urn:hl7-org:v3' ITSVersion='XML_1.0'>"
			+ "<id root='1.2' extension='msg-7'/><creationTime value='20260101120000'/>"
			+ "<interactionId root='2.16.840.1.113883.1.6' extension='PRPA_IN201307UV02'/>"
			+ "<processingCode code='P'/><processingModeCode code='T'/><acceptAckCode code='AL'/>"
			+ "<receiver><device><id root='1.3' extension='ASUR'/></device></receiver>"
			+ "<sender><device><id root='1.3' extension='CUP'/></device></sender>"
			+ "<controlActProcess><authorOrPerformer><assignedPerson><id root='1.4' extension='op9'/></assignedPerson></authorOrPerformer>"
			+ "<queryByParameter><queryId root='1.5' extension='req-7'/><statusCode code='new'/>"
			+ "<parameterList><patientIdentifier><value root='1.6' extension='RSSMRA70E20H501X'/></patientIdentifier></parameterList>"
			+ "</queryByParameter></controlActProcess></PRPA_IN201307UV02>";

	private final PatientAdministration administration = new HL7v3HandlerFactoryImpl().getPatientAdministration();

	@Test
	public void recordAddedAndRevisedRoundTrip() throws Exception {
		Paziente paziente = paziente("7", "RSSMRA70E20H501X", "Rossi");
		// The same notification feeds both the added and the revised round trip.
		HL7v3Notification<IPaziente> notification = new HL7v3Notification<IPaziente>(paziente, sender("ASUR"), null);

		// Each inner call renders the notification, the outer one parses it back.
		HL7v3Notification<IPaziente> added = administration.recordAdded(administration.recordAdded(notification));
		HL7v3Notification<IPaziente> revised = administration.recordRevised(administration.recordRevised(notification));

		assertEquals(PatientAdministration.TAGS.PRPA_IN201301UV, added.getType());
		assertEquals(PatientAdministration.TAGS.PRPA_IN201302UV, revised.getType());
		assertEquals(notification.getMessageId(), added.getMessageId());
		assertEquals("ASUR", revised.getSender().getCode());
		assertSamePaziente(paziente, added.getSubject());
		assertSamePaziente(paziente, revised.getSubject());
	}

	@Test
	public void demographicsQueryGivesItsIdentifier() throws Exception {
		// Parsing yields a request whose subject is the bare identifier string taken from the
		// patientIdentifier value.
		HL7v3Request<String> request = administration.getDemographicsQuery(new StreamSource(new StringReader(DEMOGRAPHICS_QUERY)));

		assertEquals("RSSMRA70E20H501X", request.getSubject());
		// The request id comes from queryId, the author from the assigned person and the sender
		// code from the sender device id.
		assertEquals("req-7", request.getId());
		assertEquals("op9", request.getAuthor());
		assertEquals("CUP", request.getSender().getCode());
	}

	@Test
	public void demographicsResponseCarriesThePatient() throws Exception {
		HL7v3Request<?> request = query();
		// The response answers the request of query(), so the ids it must echo are known.
		HL7v3QueryResponse<IPaziente> response = new HL7v3QueryResponse<IPaziente>(request, paziente("7", "RSSMRA70E20H501X", "Rossi"), sender("ASUR"));

		// Only building is exercised: the result is read back through XPath rather than parsed by
		// a PatientAdministration method.
		Source built = administration.getDemographicsQueryResponse(response);

		XmlUtil xmlUtil = new XmlUtil();
		Document document = xmlUtil.sourceToDoc(built);
		// Binds the hl7 prefix used in the XPath expressions below.
		HL7v3NamespaceContext ns = new HL7v3NamespaceContext();
		assertEquals("RSSMRA70E20H501X", xmlUtil.readXPath(document, "//hl7:patientPerson/hl7:id/@extension", ns));
		assertEquals("Rossi", xmlUtil.readXPath(document, "//hl7:patientPerson/hl7:name/hl7:family", ns));
		// The reply refers to its request twice: the request id in queryAck/queryId and the
		// message id in acknowledgement/targetMessage.
		assertEquals(request.getId(), xmlUtil.readXPath(document, "//hl7:queryAck/hl7:queryId/@extension", ns));
		assertEquals(request.getMessageId(), xmlUtil.readXPath(document, "/hl7:PRPA_IN201308UV/hl7:acknowledgement/hl7:targetMessage/hl7:id/@extension", ns));
	}

	@Test
	public void handleRoutesNotificationsAndDemographicsQuery() throws Exception {
		HL7v3Notification<IPaziente> notification = new HL7v3Notification<IPaziente>(paziente("7", "RSSMRA70E20H501X", "Rossi"), sender("ASUR"), null);

		// Added and revised outputs go straight back to handle, which must tell them apart by root
		// element alone.
		HL7v3Message<?> added = administration.handle(administration.recordAdded(notification));
		HL7v3Message<?> revised = administration.handle(administration.recordRevised(notification));
		HL7v3Message<?> demographics = administration.handle(new StreamSource(new StringReader(DEMOGRAPHICS_QUERY)));

		assertEquals(PatientAdministration.TAGS.PRPA_IN201301UV, added.getType());
		assertEquals(PatientAdministration.TAGS.PRPA_IN201302UV, revised.getType());
		assertEquals(PatientAdministration.TAGS.PRPA_IN201307UV02, demographics.getType());
		// For the demographics query the subject is the identifier string, as from
		// getDemographicsQuery.
		assertEquals("RSSMRA70E20H501X", demographics.getSubject());
	}
}
