/*
 * Converts XML between strings, byte arrays, streams, DOM nodes and JAXP sources. It also
 * evaluates XPath, validates against W3C XML Schema, and wraps or unwraps content through two XSLT
 * stylesheets loaded from the classpath. Every method goes through the factories held by the
 * instance: parsing uses the DocumentBuilderFactory, while serialization and DOM copies use
 * identity transformers from the TransformerFactory. The stylesheets are compiled on first use and
 * cached, and rewrap is unwrap followed by wrap on the resulting DOM.
 */
package it.calvatra.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtil {

    private final Logger log = LoggerFactory.getLogger(XmlUtil.class);

    private DocumentBuilderFactory documentBuilderFactory;
    private TransformerFactory transformerFactory;
    private XPathFactory xpathFactory;
    private SchemaFactory schemaFactory;

    /**
     * Compiled stylesheets cached by getXmlUnwrapper and getXmlWrapper. They stay null until first
     * use, then are reused for every later call on this instance.
     */
    private Templates xmlUnwrapper;
    private Templates xmlWrapper;

    public XmlUtil() {
        this(null, null, null);
    }

    public XmlUtil(DocumentBuilderFactory documentBuilderFactory) {
        this(documentBuilderFactory, null, null);
    }

    public XmlUtil(TransformerFactory transformerFactory) {
        this(null, transformerFactory, null);
    }

    public XmlUtil(XPathFactory xpathFactory) {
        this(null, null, xpathFactory);
    }

    public XmlUtil(DocumentBuilderFactory documentBuilderFactory, TransformerFactory transformerFactory) {
        this(documentBuilderFactory, transformerFactory, null);
    }

    public XmlUtil(DocumentBuilderFactory documentBuilderFactory, XPathFactory xpathFactory) {
        this(documentBuilderFactory, null, xpathFactory);
    }

    public XmlUtil(TransformerFactory transformerFactory, XPathFactory xpathFactory) {
        this(null, transformerFactory, xpathFactory);
    }

    /**
     * A null argument selects a default factory built here. The external-entity and DTD settings
     * below are applied only to those defaults; a factory passed in is used exactly as given. The
     * schema factory is always a new W3C XML Schema factory, with no parameter to override it.
     */
    public XmlUtil(
            DocumentBuilderFactory documentBuilderFactory,
            TransformerFactory transformerFactory,
            XPathFactory xpathFactory
        ) {
        this.documentBuilderFactory = documentBuilderFactory;
        if (this.documentBuilderFactory == null) {
            this.documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // the default parser does not resolve external entities or DTDs
            try {
                this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                this.documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException ex) {
                log.warn("Impossibile disabilitare le entita' esterne", ex);
            }
        }
        this.transformerFactory = transformerFactory;
        if (this.transformerFactory == null) {
            this.transformerFactory = TransformerFactory.newInstance();
            // the default transformer does not load external DTDs
            try {
                this.transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            } catch (IllegalArgumentException ex) {
                log.warn("Impossibile disabilitare l'accesso ai DTD esterni", ex);
            }
        }
        this.xpathFactory = xpathFactory;
        if (this.xpathFactory == null) {
            this.xpathFactory = XPathFactory.newInstance();
        }
        this.schemaFactory = SchemaFactory.newInstance(
                XMLConstants.W3C_XML_SCHEMA_NS_URI
                );
    }

    /**
     * Serializes the source through sourceToByteArray, then decodes the bytes as UTF-8, the XML
     * output method's default encoding.
     */
    public String sourceToString(Source source) throws Exception {
        return new String(this.sourceToByteArray(source), "UTF-8");
    }

    public String docToString(Document doc) throws Exception {
        return nodeToString(doc);
    }

    public String nodeToString(Node doc) throws Exception {
        return new String(this.nodeToByteArray(doc), "UTF-8");
    }

    public Document stringToDoc(String in) throws Exception {
        return stringToDoc(in, false);
    }

    /**
     * The namespace flag is set on the shared factory before every builder is created. Each parse
     * therefore states its own setting instead of inheriting the one left by the previous call.
     * The same pattern repeats in byteArrayToDoc and inputStreamToDoc.
     */
    public Document stringToDoc(String in, boolean namespaceAware) throws Exception {
        documentBuilderFactory.setNamespaceAware(namespaceAware);
        DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
        return builder.parse(new InputSource(new StringReader(in)));
    }

    public Document byteArrayToDoc(byte[] in) throws Exception {
        return byteArrayToDoc(in, false);
    }

    public Document byteArrayToDoc(byte[] in, boolean namespaceAware) throws Exception {
        documentBuilderFactory.setNamespaceAware(namespaceAware);
        DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
        return builder.parse(new ByteArrayInputStream(in));
    }

    public Document inputStreamToDoc(InputStream is) throws Exception {
        return inputStreamToDoc(is, false);
    }

    public Document inputStreamToDoc(InputStream is, boolean namespaceAware) throws Exception {
        documentBuilderFactory.setNamespaceAware(namespaceAware);
        DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
        return builder.parse(is);
    }

    public Document sourceToDoc(Source source) throws Exception {
        // An empty DOMResult makes the identity transformer create a fresh Document to hold the
        // copy. That is why the returned node can be cast to Document.
        DOMResult dom = new DOMResult();
        Transformer trans = transformerFactory.newTransformer();
        trans.transform(source, dom);
        return (Document) dom.getNode();
    }

    public DOMSource elementSourceToDocSource(DOMSource source) throws Exception {

        // A source that already wraps a whole Document is returned unchanged, without copying. Any
        // other node, such as an element, is copied by an identity transform into a new Document.
        if (source.getNode() instanceof Document) {
            return source;
        }

        DOMResult dom = new DOMResult();
        Transformer trans = transformerFactory.newTransformer();
        trans.transform(source, dom);
        return new DOMSource(dom.getNode());
    }

    public String readXPath(Node node, String xpathString) throws XPathExpressionException {
        return readXPath(node, xpathString, null);
    }

    /**
     * A new XPath object is created on every call. Without a NamespaceContext, the expression can
     * only use unprefixed names. The result is the string value of whatever the expression
     * selects.
     */
    public String readXPath(Node node, String xpathString, NamespaceContext nsContext) throws XPathExpressionException {
        XPath xpath = xpathFactory.newXPath();
        if (nsContext != null) {
            xpath.setNamespaceContext(nsContext);
        }
        return xpath.evaluate(xpathString, node);
    }

    public byte[] sourceToByteArray(Source source) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Transformer transformer = transformerFactory.newTransformer();
        // The indent-amount key is in the Apache XSLT namespace. With that processor, nested
        // elements get three spaces per level instead of its default indentation.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "3");
        transformer.transform(source, new StreamResult(baos));
        return baos.toByteArray();
    }

    public byte[] nodeToByteArray(Node node) throws Exception {
        Source source = new DOMSource(node);
        return sourceToByteArray(source);
    }

    public Schema urlToSchema(URL url) throws SAXException {
        // A null URL is rejected here with a clear message before it reaches the schema factory.
        if (url == null) {
            throw new IllegalArgumentException("URL dello schema nulla");
        }
        return schemaFactory.newSchema(url);
    }

    public void validate(Source source, Schema schema) throws SAXException, IOException {

        // Only when trace logging is on, the source is first serialized so the exact document
        // being validated appears in the log.
        if(log.isTraceEnabled()) {
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                StreamResult result=new StreamResult(os);
                transformerFactory.newTransformer().transform(source, result);

                log.trace("Validazione in corso del seguente documento:\n" + os.toString("UTF-8"));
                // la stampa puo' aver consumato la sorgente (es. uno stream): si valida quanto stampato
                source = new StreamSource(new ByteArrayInputStream(os.toByteArray()), source.getSystemId());
            } catch (TransformerException ex) {
                log.warn("Errore in stampa documento da validare", ex);
            }
        }

        Validator validator = schema.newValidator();
        validator.validate(source);
    }

    public void validate(Document doc, Schema schema) throws SAXException, IOException {
        validate(new DOMSource(doc), schema);
    }

    public Source unwrap(Source source) throws TransformerConfigurationException {
        return unwrap(source, null);
    }

    /**
     * With a null wrapperNode no parameters are passed, so the stylesheet's own defaults decide
     * which element is unwrapped. The log text indicates that this is the root. The result is a
     * new DOM held in a DOMSource.
     */
    public Source unwrap(Source source, QName wrapperNode) throws TransformerConfigurationException {

        if (wrapperNode == null) {
            log.debug("Unwrapping element inside root node");
        } else {
            log.debug("Unwrapping element inside node " + wrapperNode);
        }
        DOMResult result = new DOMResult();
        Templates unwrapper = getXmlUnwrapper();
        // A null here means no TransformerFactory is available; see getXmlUnwrapper.
        if (unwrapper == null) {
            throw new RuntimeException("Impossibile recuperare un unwrapper");
        }
        DOMSource ret = null;
        try {
            // Templates is the compiled, reusable form. A fresh Transformer is taken from it per
            // call so that parameters set here do not leak into other calls.
            Transformer transformer = unwrapper.newTransformer();
            if (wrapperNode != null) {
                transformer.setParameter("wrapperTag", wrapperNode.getLocalPart());
                transformer.setParameter("wrapperTagNS", wrapperNode.getNamespaceURI());
            }
            transformer.transform(source, result);
            ret = new DOMSource(result.getNode());
        } catch (Exception ex) {
            throw new RuntimeException("Errore nell'estrazione del contenuto applicativo dall'xml", ex);
        }

        log.debug("Element unwrapped");
        return ret;
    }

    /**
     * Unlike unwrap, this needs a wrapper name. A null wrapperNode fails inside the try at
     * getLocalPart and surfaces as the RuntimeException below.
     */
    public Source wrap(Source source, QName wrapperNode) throws TransformerConfigurationException {

        log.debug("Wrapping document with node " + wrapperNode);
        DOMResult result = new DOMResult();
        Templates wrapper = getXmlWrapper();
        if (wrapper == null) {
            throw new RuntimeException("Impossibile recuperare un wrapper");
        }
        DOMSource ret = null;
        try {
            Transformer transformer = wrapper.newTransformer();
            transformer.setParameter("wrapperTag", wrapperNode.getLocalPart());
            transformer.setParameter("wrapperTagNS", wrapperNode.getNamespaceURI());
            transformer.transform(source, result);
            ret = new DOMSource(result.getNode());
        } catch (Exception ex) {
            throw new RuntimeException("Errore nell'imbustamento del contenuto applicativo dall'xml", ex);
        }

        log.debug("Element unwrapped");
        return ret;
    }

    public Source rewrap(Source source, QName newWrapperNode) throws TransformerConfigurationException {
        // Without an old wrapper name, the stylesheet's default applies when unwrapping, before
        // the content is wrapped again in newWrapperNode.
        source = unwrap(source);
        return wrap(source, newWrapperNode);
    }

    public Source rewrap(Source source, QName newWrapperNode, QName oldWrapperNode) throws TransformerConfigurationException {
        source = unwrap(source, oldWrapperNode);
        return wrap(source, newWrapperNode);
    }

    public Templates getXmlUnwrapper() throws TransformerConfigurationException {
        // Compilation happens once, with the factory present at the first call. A factory
        // installed later through setTransformerFactory does not recompile a cached stylesheet. If
        // the factory is null, null is returned, and unwrap turns that into an exception.
        if (xmlUnwrapper == null && getTransformerFactory() != null) {
            InputStream is = getClass().getResourceAsStream("/xslt/xml-unwrapper.xslt");
            Source ts = new StreamSource(is);
            xmlUnwrapper = getTransformerFactory().newTemplates(ts);
        }
        return xmlUnwrapper;
    }

    public Templates getXmlWrapper() throws TransformerConfigurationException {
        // Same lazy, compile-once caching as getXmlUnwrapper, applied to the wrapping stylesheet.
        if (xmlWrapper == null && getTransformerFactory() != null) {
            InputStream is = getClass().getResourceAsStream("/xslt/xml-wrapper.xslt");
            Source ts = new StreamSource(is);
            xmlWrapper = getTransformerFactory().newTemplates(ts);
        }
        return xmlWrapper;
    }

    /////////////////////////////////////////////
    // standard bean
    /////////////////////////////////////////////
    public DocumentBuilderFactory getDocumentBuilderFactory() {
        return documentBuilderFactory;
    }

    /**
     * The replacement is used exactly as given. The constructor's entity and DTD settings are not
     * applied to it, and later parse calls still change its namespace-awareness flag.
     */
    public void setDocumentBuilderFactory(DocumentBuilderFactory documentBuilderFactory) {
        this.documentBuilderFactory = documentBuilderFactory;
    }

    public TransformerFactory getTransformerFactory() {
        return transformerFactory;
    }

    /**
     * Only stylesheets not yet compiled and later identity transforms use the new factory. Cached
     * Templates stay bound to the factory that compiled them.
     */
    public void setTransformerFactory(TransformerFactory transformerFactory) {
        this.transformerFactory = transformerFactory;
    }

    public XPathFactory getXpathFactory() {
        return xpathFactory;
    }

    public void setXpathFactory(XPathFactory xpathFactory) {
        this.xpathFactory = xpathFactory;
    }

    public SchemaFactory getSchemaFactory() {
        return schemaFactory;
    }

    /**
     * The new factory only affects later urlToSchema calls. Schema objects already built keep
     * working independently of it.
     */
    public void setSchemaFactory(SchemaFactory schemaFactory) {
        this.schemaFactory = schemaFactory;
    }

}
