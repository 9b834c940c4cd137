/*
 * Checks the find-candidates exchange of PatientAdministration by round trips: each test builds a
 * request or response object, renders it to an XML Source with one overload and parses it back
 * with the Source overload, then compares fields. Further tests check that a message breaking its
 * schema is refused with SAXException and that handle picks the parser from the root element. The
 * static builders and assertSamePaziente are also used by the other two test classes through
 * static imports.
 */
package it.calvatra.hl7v3.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3Message;
import it.calvatra.hl7v3.dto.HL7v3QueryResponse;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.hl7v3.dto.Receiver;
import it.calvatra.hl7v3.dto.Sender;
import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.api.pazienti.IRicerca;
import it.calvatra.sanita.dto.pazienti.ParametriRicerca;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.sanita.dto.pazienti.Ricerca;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.xml.sax.SAXException;

import it.calvatra.enums.Sesso;
import it.calvatra.xml.XmlUtil;

public class FindCandidatesTest {

	/**
	 * JUnit creates a new instance per test method, so each test gets its own handler from a fresh
	 * factory.
	 */
	private final PatientAdministration administration = new HL7v3HandlerFactoryImpl().getPatientAdministration();

	/**
	 * Parses to midnight in the default time zone, with a new SimpleDateFormat on each call since
	 * its instances must not be shared across threads.
	 */
	static Date date(String iso) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(iso);
	}

	static Codifica codifica(String codice, String descrizione) {
		Codifica codifica = new Codifica();
		codifica.setCodice(codice);
		codifica.setDescrizione(descrizione);
		return codifica;
	}

	/**
	 * Description and software derive from the code, so sender("ASUR") gives "ASUR system" and
	 * "ASUR software", letting a test check those fields after parsing.
	 */
	static Sender sender(String code) {
		Sender sender = new Sender();
		sender.setCode(code);
		sender.setDescription(code + " system");
		sender.setSoftware(code + " software");
		return sender;
	}

	/**
	 * Patients differ only in id, fiscal code and surname; the regional code is "STP" plus the id,
	 * so id "7" gives "STP7". The address holds an ampersand, so the round trip also exercises XML
	 * escaping.
	 */
	static Paziente paziente(String id, String cf, String cognome) throws Exception {
		Paziente paziente = new Paziente();
		paziente.setId(id);
		paziente.setCodiceFiscale(cf);
		paziente.setCodiceRegionale("STP" + id);
		paziente.setCognome(cognome);
		paziente.setNome("Mario");
		paziente.setSesso(Sesso.M);
		paziente.setDataNascita(date("1970-05-20"));
		paziente.setComuneNascita(codifica("H501", "Roma"));
		paziente.setIndirizzoResidenza("Via Roma & C.");
		paziente.setCivicoResidenza("12");
		paziente.setCapResidenza("60100");
		paziente.setComuneResidenza(codifica("A271", "Ancona"));
		return paziente;
	}

	/**
	 * The cast requires the parsed subject to be a Paziente. Places are checked against fixed code
	 * and description literals, since paziente() always sets the same two, rather than relying on
	 * Codifica equality.
	 */
	static void assertSamePaziente(Paziente expected, IPaziente actual) {
		Paziente paziente = (Paziente) actual;
		assertEquals(expected.getId(), paziente.getId());
		assertEquals(expected.getCodiceFiscale(), paziente.getCodiceFiscale());
		assertEquals(expected.getCodiceRegionale(), paziente.getCodiceRegionale());
		assertEquals(expected.getCognome(), paziente.getCognome());
		assertEquals(expected.getNome(), paziente.getNome());
		assertEquals(expected.getSesso(), paziente.getSesso());
		assertEquals(expected.getDataNascita(), paziente.getDataNascita());
		assertEquals("H501", paziente.getComuneNascita().getCodice());
		assertEquals("Roma", paziente.getComuneNascita().getDescrizione());
		assertEquals(expected.getIndirizzoResidenza(), paziente.getIndirizzoResidenza());
		assertEquals(expected.getCivicoResidenza(), paziente.getCivicoResidenza());
		assertEquals(expected.getCapResidenza(), paziente.getCapResidenza());
		assertEquals("A271", paziente.getComuneResidenza().getCodice());
		assertEquals("Ancona", paziente.getComuneResidenza().getDescrizione());
	}

	/**
	 * Fills every search parameter once, each as a wrapper holding a value list. The values need
	 * not match the patients of paziente(), whose sex is M while the query asks for F, as the
	 * query is only compared with itself. The receiver carries only a code.
	 */
	static HL7v3Request<IRicerca> query() throws Exception {
		ParametriRicerca parametri = new ParametriRicerca();
		ParametriRicerca.CodiceFiscale codiceFiscale = new ParametriRicerca.CodiceFiscale();
		codiceFiscale.getValue().add("RSSMRA70E20H501X");
		parametri.getCodiceFiscale().add(codiceFiscale);
		ParametriRicerca.CodiceSTP codiceSTP = new ParametriRicerca.CodiceSTP();
		codiceSTP.getValue().add("STP1234567890123");
		parametri.getCodiceSTP().add(codiceSTP);
		ParametriRicerca.Nominativo nominativo = new ParametriRicerca.Nominativo();
		ParametriRicerca.Nominativo.Value value = new ParametriRicerca.Nominativo.Value();
		value.setCognome("Rossi");
		value.setNome("Mario");
		nominativo.getValue().add(value);
		parametri.getNominativo().add(nominativo);
		ParametriRicerca.Sesso sesso = new ParametriRicerca.Sesso();
		sesso.getValue().add(Sesso.F);
		parametri.getSesso().add(sesso);
		ParametriRicerca.DataNascita dataNascita = new ParametriRicerca.DataNascita();
		dataNascita.getValue().add(date("1970-05-20"));
		parametri.getDataNascita().add(dataNascita);
		ParametriRicerca.ComuneNascita comuneNascita = new ParametriRicerca.ComuneNascita();
		comuneNascita.getValue().add(codifica("H501", "Roma"));
		parametri.getComuneNascita().add(comuneNascita);
		Ricerca ricerca = new Ricerca();
		ricerca.setParametri(parametri);

		HL7v3Request<IRicerca> request = new HL7v3Request<IRicerca>();
		request.setSubject(ricerca);
		request.setAuthor("operatore1");
		request.setSender(sender("CLIENT"));
		Receiver receiver = new Receiver();
		receiver.setCode("ASUR");
		request.setReceiver(receiver);
		return request;
	}

	@Test
	public void findCandidatesQueryRoundTrip() throws Exception {
		HL7v3Request<IRicerca> request = query();
		// The inner call renders the request to XML and the outer parses it back, so every
		// assertion compares a field that crossed the XML form.
		HL7v3Request<IRicerca> parsed = administration.findCandidatesQuery(administration.findCandidatesQuery(request));

		assertEquals(PatientAdministration.TAGS.PRPA_IN201305UV02, parsed.getType());
		assertEquals(request.getMessageId(), parsed.getMessageId());
		assertEquals(request.getId(), parsed.getId());
		assertEquals("operatore1", parsed.getAuthor());
		assertEquals("CLIENT", parsed.getSender().getCode());
		assertEquals("CLIENT software", parsed.getSender().getSoftware());
		assertEquals("ASUR", parsed.getReceiver().getCode());
		ParametriRicerca parametri = ((Ricerca) parsed.getSubject()).getParametri();
		// Each value list is compared whole, so an extra or lost value fails as well.
		assertEquals(Arrays.asList("RSSMRA70E20H501X"), parametri.getCodiceFiscale().get(0).getValue());
		assertEquals(Arrays.asList("STP1234567890123"), parametri.getCodiceSTP().get(0).getValue());
		assertEquals("Rossi", parametri.getNominativo().get(0).getValue().get(0).getCognome());
		assertEquals("Mario", parametri.getNominativo().get(0).getValue().get(0).getNome());
		assertEquals(Sesso.F, parametri.getSesso().get(0).getValue().get(0));
		assertEquals(date("1970-05-20"), parametri.getDataNascita().get(0).getValue().get(0));
		assertEquals("H501", parametri.getComuneNascita().get(0).getValue().get(0).getCodice());
	}

	@Test
	public void findCandidatesResponseRoundTrip() throws Exception {
		HL7v3Request<IRicerca> request = query();
		Paziente first = paziente("1", "RSSMRA70E20H501X", "Rossi");
		Paziente second = paziente("2", "BNCMRA70E20H501Y", "Bianchi");
		// The response takes the request it answers, the patient list and the responding sender.
		HL7v3QueryResponse<List<? extends IPaziente>> response =
				new HL7v3QueryResponse<List<? extends IPaziente>>(request, Arrays.asList(first, second), sender("ASUR"));

		HL7v3QueryResponse<List<? extends IPaziente>> parsed =
				administration.findCandidatesQueryResponse(administration.findCandidatesQueryResponse(response));

		assertEquals(PatientAdministration.TAGS.PRPA_IN201306UV, parsed.getType());
		assertEquals(response.getMessageId(), parsed.getMessageId());
		// Total quantity follows the list size: two patients give 2.
		assertEquals(Long.valueOf(2), parsed.getTotalQuantity());
		assertNull(parsed.getIssue());
		assertEquals("ASUR", parsed.getSender().getCode());
		// The response is addressed to the request's sender, so its receiver is CLIENT.
		assertEquals("CLIENT", parsed.getReceiver().getCode());
		assertEquals(2, parsed.getSubject().size());
		assertSamePaziente(first, parsed.getSubject().get(0));
		assertSamePaziente(second, parsed.getSubject().get(1));
	}

	@Test
	public void findCandidatesResponseWithIssueAndNoPatient() throws Exception {
		// This constructor takes an issue text instead of patients; the subject is set to an empty
		// list afterwards.
		HL7v3QueryResponse<List<? extends IPaziente>> response =
				new HL7v3QueryResponse<List<? extends IPaziente>>(query(), "Parametri insufficienti", sender("ASUR"));
		response.setSubject(Collections.<IPaziente>emptyList());

		HL7v3QueryResponse<List<? extends IPaziente>> parsed =
				administration.findCandidatesQueryResponse(administration.findCandidatesQueryResponse(response));

		assertEquals("Parametri insufficienti", parsed.getIssue());
		// An empty list gives a total quantity of 0, not null.
		assertEquals(Long.valueOf(0), parsed.getTotalQuantity());
		assertTrue(parsed.getSubject().isEmpty());
	}

	@Test
	public void messageBreakingItsSchemaIsRefused() throws Exception {
		// Renders a valid query to text first so that it can be edited as a string.
		String query = new XmlUtil().sourceToString(administration.findCandidatesQuery(query()));
		try {
			// String.replace renames every occurrence, opening and closing tag alike, so the XML
			// stays well formed and only schema validation can reject it.
			administration.findCandidatesQuery(new StreamSource(new StringReader(query.replace("queryByParameter", "queryByParameters"))));
			fail("an invalid message must be refused");
		} catch (SAXException expected) {
		}
	}

	@Test
	public void handleRoutesByRootElement() throws Exception {
		HL7v3Request<IRicerca> request = query();
		// The query stays a Source while the response is turned into text, so handle runs on both
		// a built Source and a parsed stream.
		Source queryMessage = administration.findCandidatesQuery(request);
		String response = new XmlUtil().sourceToString(administration.findCandidatesQueryResponse(
				new HL7v3QueryResponse<List<? extends IPaziente>>(request, Arrays.asList(paziente("1", "RSSMRA70E20H501X", "Rossi")), sender("ASUR"))));

		// handle picks the parser from the root element, so each result's type and subject class
		// show the route taken.
		HL7v3Message<?> handledQuery = administration.handle(queryMessage);
		HL7v3Message<?> handledResponse = administration.handle(new StreamSource(new StringReader(response)));

		assertEquals(PatientAdministration.TAGS.PRPA_IN201305UV02, handledQuery.getType());
		assertTrue(handledQuery.getSubject() instanceof Ricerca);
		assertEquals(PatientAdministration.TAGS.PRPA_IN201306UV, handledResponse.getType());
		assertEquals(1, ((List<?>) handledResponse.getSubject()).size());
	}
}
