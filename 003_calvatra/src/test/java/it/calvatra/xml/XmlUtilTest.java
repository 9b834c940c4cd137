/*
 * Tests `XmlUtil` and the FreeMarker `TemplateProcessor`. It wraps, unwraps and rewraps a payload
 * in a named element. It converts between strings, bytes, streams, sources and DOM, with or
 * without namespace awareness, and reads XPath with or without a namespace context. It also turns
 * an element into a document of its own, validates against a schema and renders a template to
 * bytes or a stream.
 */
package it.calvatra.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import it.calvatra.freemarker.TemplateProcessor;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import freemarker.template.Configuration;
import freemarker.template.Template;

public class XmlUtilTest {

	private final XmlUtil xmlUtil = new XmlUtil();

	private Document doc(Source source) throws Exception {
		return xmlUtil.sourceToDoc(source);
	}

	/**
	 * A reader-backed `StreamSource` can be read only once, so each use builds a new one.
	 */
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
		// Unwrapping with the wrapper name or without it gives back the same payload.
		assertPayload(doc(xmlUtil.unwrap(xmlUtil.wrap(payload(), wrapper), wrapper)));
		assertPayload(doc(xmlUtil.unwrap(xmlUtil.wrap(payload(), wrapper))));

		// The old wrapper is replaced by `Other`, and the payload stays its first child.
		Document rewrapped = doc(xmlUtil.rewrap(xmlUtil.wrap(payload(), wrapper), new QName("urn:other", "Other"), wrapper));
		assertEquals("Other", rewrapped.getDocumentElement().getLocalName());
		assertEquals("urn:other", rewrapped.getDocumentElement().getNamespaceURI());
		assertEquals("payload", rewrapped.getDocumentElement().getFirstChild().getLocalName());
	}

	@Test
	public void unwrapFindsTheNamedWrapperInsideAnEnvelope() throws Exception {
		String envelope = "<env xmlns:w='urn:w'><w:wrapper><inner/></w:wrapper></env>";
		// The named wrapper is found inside an enclosing element, not only at the root.
		Document unwrapped = doc(xmlUtil.unwrap(new StreamSource(new StringReader(envelope)), new QName("urn:w", "wrapper")));
		assertEquals("inner", unwrapped.getDocumentElement().getLocalName());
	}

	private static final String XML = "<n:root xmlns:n='urn:n'><n:item id='1'>uno</n:item><n:item id='2'>due</n:item></n:root>";

	@Test
	public void conversionsAndXPath() throws Exception {
		Document doc = xmlUtil.stringToDoc(XML, true);
		assertEquals("urn:n", doc.getDocumentElement().getNamespaceURI());
		// Without the `true` flag, parsing is not namespace aware and the root has no namespace
		// URI.
		assertEquals(null, xmlUtil.stringToDoc(XML).getDocumentElement().getNamespaceURI());

		// Each conversion takes the output of the last, so the final document still holds the full
		// content that the XPath checks next.
		Document again = xmlUtil.byteArrayToDoc(xmlUtil.nodeToByteArray(doc), true);
		Document fromStream = xmlUtil.inputStreamToDoc(new ByteArrayInputStream(xmlUtil.docToString(again).getBytes(StandardCharsets.UTF_8)), true);
		Document fromSource = xmlUtil.sourceToDoc(new StreamSource(new StringReader(xmlUtil.sourceToString(new DOMSource(fromStream)))));
		// The context knows only the `n` prefix, which is enough for the prefixed XPath below.
		NamespaceContext ns = new NamespaceContext() {
			public String getNamespaceURI(String prefix) { return "n".equals(prefix) ? "urn:n" : null; }
			public String getPrefix(String uri) { return null; }
			public Iterator<String> getPrefixes(String uri) { return Collections.emptyIterator(); }
		};
		assertEquals("due", xmlUtil.readXPath(fromSource, "/n:root/n:item[@id='2']", ns));
		// With no namespace context, `local-name()` matches regardless of namespace; `count` comes
		// back as the string `2`.
		assertEquals("2", xmlUtil.readXPath(xmlUtil.stringToDoc(XML), "count(//*[local-name()='item'])"));
		// Copies the first `item` element into a document of its own, with that element as its
		// root.
		DOMSource item = xmlUtil.elementSourceToDocSource(new DOMSource(fromSource.getElementsByTagNameNS("urn:n", "item").item(0)));
		assertEquals("uno", ((Document) item.getNode()).getDocumentElement().getTextContent());
	}

	@Test
	public void schemaValidation() throws Exception {
		String xsd = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:n' xmlns='urn:n' elementFormDefault='qualified'>"
				+ "<xs:element name='root'><xs:complexType><xs:sequence><xs:element name='item' maxOccurs='unbounded'>"
				+ "<xs:complexType><xs:simpleContent><xs:extension base='xs:string'><xs:attribute name='id' type='xs:int'/>"
				+ "</xs:extension></xs:simpleContent></xs:complexType></xs:element></xs:sequence></xs:complexType></xs:element></xs:schema>";
		javax.xml.validation.Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(xsd)));
		xmlUtil.validate(xmlUtil.stringToDoc(XML, true), schema);
		try {
			// `id='due'` is not an `xs:int`, so validation throws `SAXException`.
			xmlUtil.validate(xmlUtil.stringToDoc(XML.replace("id='2'", "id='due'"), true), schema);
			fail("an invalid document is refused");
		} catch (SAXException expected) {
		}
	}

	@Test
	public void templateProcessorRendersFreeMarker() throws Exception {
		Template template = new Template("saluto", "Ciao ${nome}<#list numeri as n> ${n}</#list>", new Configuration(Configuration.VERSION_2_3_32));
		java.util.Map<String, Object> model = new java.util.HashMap<String, Object>();
		model.put("nome", "Mario");
		model.put("numeri", java.util.Arrays.asList(1, 2));
		assertEquals("Ciao Mario 1 2", new String(TemplateProcessor.processAsByteArray(template, model)));
		// The stream form yields the same rendering, so its first byte is `C`.
		assertEquals('C', TemplateProcessor.processAsStreamSource(template, model).getInputStream().read());
	}
}
