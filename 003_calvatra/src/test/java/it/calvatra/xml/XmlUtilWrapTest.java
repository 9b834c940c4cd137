package it.calvatra.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.w3c.dom.Document;

public class XmlUtilWrapTest {

	private final XmlUtil xmlUtil = new XmlUtil();

	private Document doc(Source source) throws Exception {
		return xmlUtil.sourceToDoc(source);
	}

	private static Source payload() {
		return new StreamSource(new StringReader("<a:payload xmlns:a='urn:a'><a:value>1</a:value></a:payload>"));
	}

	private static void assertPayload(Document document) {
		assertEquals("payload", document.getDocumentElement().getLocalName());
		assertEquals("urn:a", document.getDocumentElement().getNamespaceURI());
		assertEquals("1", document.getDocumentElement().getTextContent());
	}

	@Test
	public void wrapUnwrapAndRewrap() throws Exception {
		QName wrapper = new QName("urn:test", "Message.Response");

		Document wrapped = doc(xmlUtil.wrap(payload(), wrapper));
		assertEquals("Message.Response", wrapped.getDocumentElement().getLocalName());
		assertEquals("urn:test", wrapped.getDocumentElement().getNamespaceURI());
		assertPayload(doc(xmlUtil.unwrap(xmlUtil.wrap(payload(), wrapper), wrapper)));
		assertPayload(doc(xmlUtil.unwrap(xmlUtil.wrap(payload(), wrapper))));

		Document rewrapped = doc(xmlUtil.rewrap(xmlUtil.wrap(payload(), wrapper), new QName("urn:other", "Other"), wrapper));
		assertEquals("Other", rewrapped.getDocumentElement().getLocalName());
		assertEquals("urn:other", rewrapped.getDocumentElement().getNamespaceURI());
		assertEquals("payload", rewrapped.getDocumentElement().getFirstChild().getLocalName());
	}

	@Test
	public void unwrapFindsTheNamedWrapperInsideAnEnvelope() throws Exception {
		String envelope = "<env xmlns:w='urn:w'><w:wrapper><inner/></w:wrapper></env>";
		Document unwrapped = doc(xmlUtil.unwrap(new StreamSource(new StringReader(envelope)), new QName("urn:w", "wrapper")));
		assertEquals("inner", unwrapped.getDocumentElement().getLocalName());
	}
}
