/*
 * Tests the message and result types of the service layer. `ServiceMessages` groups messages by
 * property with levels, filters them by level and builds text for `UserReadableException`. A
 * `ServiceBundle` subclass translates message keys through the `messaggi` resource bundle.
 * `MessageResult` tracks success as messages are added or appended, and `Codifica`, `CodedMessage`
 * and two enums must survive a JAXB round trip.
 */
package it.calvatra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.calvatra.enums.FlagSN;
import it.calvatra.enums.MessageLevel;
import it.calvatra.enums.Sesso;
import it.calvatra.exception.UserReadableException;
import it.calvatra.pojo.CodedMessage;
import it.calvatra.pojo.Codifica;
import it.calvatra.pojo.MessageResult;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class MessagesTest {

	/**
	 * Supplies the bundle name that `translate` uses to look up message keys.
	 */
	static class Messaggi extends ServiceBundle {
		@Override
		protected String getBundleName() {
			return "messaggi";
		}
	}

	/**
	 * Drains the iterator, so it can be used only once per iterator.
	 */
	private static List<String> keys(Iterator<ServiceMessage> messages) {
		List<String> keys = new ArrayList<String>();
		messages.forEachRemaining(message -> keys.add(message.getKey()));
		return keys;
	}

	@Test
	public void serviceMessagesByPropertyAndLevel() {
		ServiceMessages messages = new ServiceMessages();
		messages.add("nome", new ServiceMessage("nome.lungo", MessageLevel.WARNING));
		messages.add(new ServiceMessage("traccia", MessageLevel.TRACE));
		messages.add("nome", new ServiceMessage("nome.info"));
		// Warning, trace and a message of default level do not count as errors; the fatal one
		// added next does.
		assertFalse(messages.hasErrors());
		messages.add("codice", new ServiceMessage("codice.errato", MessageLevel.FATAL));

		assertTrue(messages.hasErrors());
		assertEquals(4, messages.size());
		assertEquals(2, messages.size("nome"));
		// The expected order shows messages grouped by property in the order each group first
		// appeared (`nome`, then no property, then `codice`), and in insertion order within a
		// group.
		assertEquals(List.of("nome.lungo", "nome.info", "traccia", "codice.errato"), keys(messages.iterator()));
		// The flag sets the direction. `false` keeps the given level and the more severe ones
		// (`WARNING`, `FATAL`), while `true` keeps it and the less severe ones (`INFO`, `TRACE`),
		// where the default-level `nome.info` also falls.
		assertEquals(List.of("nome.lungo", "codice.errato"), keys(messages.iterator(MessageLevel.WARNING, false)));
		assertEquals(List.of("nome.info", "traccia"), keys(messages.iterator(MessageLevel.INFO, true)));
		// Messages are joined with the platform line separator; the exception message joins all
		// four the same way.
		assertEquals("nome.lungo" + System.lineSeparator() + "nome.info", new ServiceMessages(filter(messages, "nome")).toText());
		assertEquals("nome.lungo" + System.lineSeparator() + "nome.info" + System.lineSeparator() + "traccia" + System.lineSeparator() + "codice.errato",
				new UserReadableException(messages).getMessage());

		// Clearing also resets `hasErrors`.
		messages.clear();
		assertTrue(messages.isEmpty());
		assertFalse(messages.hasErrors());
	}

	/**
	 * Copies only the messages of one property into a new collection under that same property.
	 */
	private static ServiceMessages filter(ServiceMessages messages, String property) {
		ServiceMessages filtered = new ServiceMessages();
		messages.iterator(property).forEachRemaining(message -> filtered.add(property, message));
		return filtered;
	}

	@Test
	public void bundleTranslatesResourceMessages() {
		ServiceMessages messages = new ServiceMessages();
		messages.add(new ServiceMessage("saluto", "Mario"));
		messages.add(new ServiceMessage("testo libero", MessageLevel.ERROR));
		// `saluto` is found in the bundle and formatted with `Mario` into `Ciao Mario`. A key
		// missing from the bundle, `testo libero`, passes through as its text. Levels are kept, so
		// `hasErrors` stays true, and the result value `ok` is carried over unchanged.
		ServiceResult<String> result = new Messaggi().translate(new ServiceResult<String>("ok", messages));

		assertEquals("ok", result.getResult());
		assertEquals(List.of("Ciao Mario", "testo libero"), keys(result.getMessages().iterator()));
		assertTrue(result.getMessages().hasErrors());
	}

	@Test
	public void messageResultFailsFromError() {
		ResourceBundle bundle = ResourceBundle.getBundle("messaggi");
		MessageResult<String, CodedMessage> result = new MessageResult<String, CodedMessage>("valore");
		result.addMessage(new CodedMessage("avviso", MessageLevel.WARNING));
		// A warning alone leaves the result successful.
		assertTrue(result.isSuccess());
		// The key is looked up in the bundle and formatted with `X1`; an unknown key gives null
		// content.
		CodedMessage errore = new CodedMessage("errore.codice", bundle, MessageLevel.ERROR, "X1");
		assertEquals("Codice X1 non valido", errore.getContent());
		assertNull(new CodedMessage("sconosciuto", bundle).getContent());

		MessageResult<String, CodedMessage> outer = new MessageResult<String, CodedMessage>();
		result.addMessage(errore);
		// `append` returns the inner result's value and copies its two messages. Its error makes
		// the outer result fail as well as the inner one.
		assertEquals("valore", outer.append(result));
		assertFalse(result.isSuccess());
		assertFalse(outer.isSuccess());
		assertEquals(2, outer.getMessages().size());

		UserReadableException exception = new UserReadableException(errore);
		assertEquals("errore.codice", exception.getErrorCode());
		assertEquals("Codice X1 non valido", exception.getErrorMessage());
		// The full message combines both parts as `Errore (code): content`.
		assertEquals("Errore (errore.codice): Codice X1 non valido", exception.getMessage());
	}

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(Class<T> type, T value) throws Exception {
		JAXBContext context = JAXBContext.newInstance(type);
		StringWriter xml = new StringWriter();
		// Wrapping in a `JAXBElement` with a fixed name lets types and enums marshal even without
		// a root element annotation. Unmarshalling by declared type then reads the value back.
		context.createMarshaller().marshal(new JAXBElement<T>(new QName("urn:test", "valore"), type, value), xml);
		return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), type).getValue();
	}

	@Test
	public void jaxbRoundTrips() throws Exception {
		Codifica roma = new Codifica();
		roma.setCodice("H501");
		roma.setDescrizione("Roma");
		Codifica codifica = roundTrip(Codifica.class, roma);
		assertEquals("H501", codifica.getCodice());
		assertEquals("Roma", codifica.getDescrizione());

		CodedMessage message = roundTrip(CodedMessage.class, new CodedMessage("C1", "testo", MessageLevel.FATAL));
		assertEquals(MessageLevel.FATAL, message.getLevel());
		assertEquals("testo", message.getContent());
		assertEquals(Sesso.F, roundTrip(Sesso.class, Sesso.F));
		assertEquals(FlagSN.N, roundTrip(FlagSN.class, FlagSN.N));
	}
}
