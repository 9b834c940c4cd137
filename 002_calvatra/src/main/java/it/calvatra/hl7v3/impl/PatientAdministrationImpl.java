/*
 * Converts HL7 v3 patient-administration XML messages to and from domain objects (Paziente,
 * Pazienti, Ricerca or a plain string), and dispatches an incoming message by its root element.
 * Inbound, a message is first turned into a DOM document and checked against its XSD. A shared
 * metadata XSLT then fills a request, response or notification wrapper from the message header,
 * and a message-specific XSLT produces the wrapper's subject through JAXB. Outbound,
 * createMessageSource fills a FreeMarker template with the wrapper and the constants loaded in the
 * constructor, parses the output, strips whitespace-only text nodes and validates it. Every
 * stylesheet, schema, template and XPath is fetched from the injected resolvers by the file names
 * held in the nested constant classes.
 */
package it.calvatra.hl7v3.impl;

import freemarker.template.Template;

import it.calvatra.freemarker.TemplateProcessor;
import it.calvatra.hl7v3.ConstantsType;
import it.calvatra.hl7v3.api.FTLResolver;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.api.XPATHResolver;
import it.calvatra.hl7v3.api.XSDResolver;
import it.calvatra.hl7v3.api.XSLTResolver;
import it.calvatra.hl7v3.dto.HL7v3Message;
import it.calvatra.hl7v3.dto.HL7v3Notification;
import it.calvatra.hl7v3.dto.HL7v3QueryResponse;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.hl7v3.dto.HL7v3Response;
import it.calvatra.hl7v3.dto.Metadata;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.api.pazienti.IRicerca;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.sanita.dto.pazienti.Pazienti;
import it.calvatra.sanita.dto.pazienti.Ricerca;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.util.JAXBResult;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Each message kind has an inbound method taking a Source and an outbound method taking a wrapper,
 * and both sides share the same XSD names.
 */
public class PatientAdministrationImpl implements PatientAdministration {

    private final XSLTResolver xsltResolver;
    private final XSDResolver xsdResolver;
    private final XPATHResolver xpathResolver;
    private final FTLResolver ftlResolver;
    /**
     * Parses the text produced by FreeMarker templates into a Document in createMessageSource.
     */
    private final DocumentBuilder documentBuilder;
    /**
     * Used for the constants file, for the metadata extracted from every inbound message and for
     * each message's subject, so it must know all of those bound types.
     */
    private final JAXBContext jaxbContext;
    /**
     * Not final because it is assigned inside a try block in the constructor; it is read by every
     * template through the data model key "constants".
     */
    private ConstantsType constants;

    /**
     * Stylesheet file names passed to xsltResolver.get; HL7v3Metadata is applied to every inbound
     * message to read its header, and the others map one message kind to its subject.
     */
    public final static class XSLT {

        public static final String PRPA_IN201301UV          = "PRPA_IN201301UVMapTopatient-administration.xslt";
        public static final String PRPA_IN201302UV          = "PRPA_IN201302UVMapTopatient-administration.xslt";
        @Deprecated
        public static final String PRPA_IN201305UV02        = "PRPA_IN201305UV02MapTopatient-administration.xslt";
        public static final String PRPA_IN201306UV          = "PRPA_IN201306UVMapTopatient-administration.xslt";
        @Deprecated
        public static final String PRPA_IN201307UV02        = "PRPA_IN201307UV02MapToString.xslt";
        public static final String PRPA_IN201311UV          = "PRPA_IN201311UVMapTopatient-administration.xslt";
        public static final String PRPA_IN201314UV          = "PRPA_IN201314UVMapTopatient-administration.xslt";
        public static final String HL7v3Metadata            = "HL7v3Metadata.xslt";

    }

    /**
     * Schema file names passed to xsdResolver.get; the same name validates both a parsed inbound
     * message and a generated outbound one.
     */
    public final static class XSD {

        public static final String PRPA_IN201301UV          = "PRPA_IN201301UV.xsd";
        public static final String PRPA_IN201302UV          = "PRPA_IN201302UV.xsd";
        @Deprecated
        public static final String PRPA_IN201303UV02        = "PRPA_IN201303UV02.xsd";
        public static final String PRPA_IN201304UV          = "PRPA_IN201304UV.xsd";
        @Deprecated
        public static final String PRPA_IN201305UV02        = "PRPA_IN201305UV02.xsd";
        public static final String PRPA_IN201306UV          = "PRPA_IN201306UV.xsd";
        @Deprecated
        public static final String PRPA_IN201307UV02        = "PRPA_IN201307UV02.xsd";
        public static final String PRPA_IN201308UV          = "PRPA_IN201308UV.xsd";
        public static final String PRPA_IN201311UV          = "PRPA_IN201311UV.xsd";
        @Deprecated
        public static final String PRPA_IN201312UV02        = "PRPA_IN201312UV02.xsd";
        public static final String PRPA_IN201313UV          = "PRPA_IN201313UV.xsd";
        public static final String PRPA_IN201314UV          = "PRPA_IN201314UV.xsd";
        public static final String PRPA_IN201315UV          = "PRPA_IN201315UV.xsd";
        public static final String PRPA_IN201316UV          = "PRPA_IN201316UV.xsd";

    }

    public final static class XPATH {

        /**
         * Selects every text node whose content, after normalize-space, is empty, that is text
         * made only of whitespace.
         */
        public static final String NORMALIZE_SPACE          = "//text()[normalize-space()='']";

    }

    /**
     * Template file names passed to ftlResolver.get, one per outbound message kind.
     */
    public final static class FTL {

        public static final String PRPA_IN201301UV          = "PRPA_IN201301UV.ftl";
        public static final String PRPA_IN201302UV          = "PRPA_IN201302UV.ftl";
        @Deprecated
        public static final String PRPA_IN201305UV02        = "PRPA_IN201305UV02.ftl";
        public static final String PRPA_IN201306UV          = "PRPA_IN201306UV.ftl";
        public static final String PRPA_IN201308UV          = "PRPA_IN201308UV.ftl";
        @Deprecated
        public static final String PRPA_IN201312UV02        = "PRPA_IN201312UV02.ftl";
        public static final String PRPA_IN201313UV          = "PRPA_IN201313UV.ftl";
        public static final String PRPA_IN201315UV          = "PRPA_IN201315UV.ftl";
        public static final String PRPA_IN201316UV          = "PRPA_IN201316UV.ftl";

    }

    /**
     * Stores the collaborators and loads the constants shared by all templates from the classpath
     * resource /calvatra/xml/constants.xml, unmarshalled with the same JAXB context used for
     * messages.
     */
    public PatientAdministrationImpl(
            XSLTResolver xsltResolver
          , XSDResolver xsdResolver
          , XPATHResolver xpathResolver
          , FTLResolver ftlResolver
          , DocumentBuilder documentBuilder
          , JAXBContext jaxbContext
    )
    {
        this.xsltResolver = xsltResolver;
        this.xsdResolver = xsdResolver;
        this.xpathResolver = xpathResolver;
        this.ftlResolver = ftlResolver;
        this.documentBuilder = documentBuilder;
        this.jaxbContext = jaxbContext;
        try {
            // The cast assumes the constants root element comes back wrapped in a JAXBElement,
            // whose value is the ConstantsType object.
            JAXBElement<ConstantsType> c = (JAXBElement<ConstantsType>)jaxbContext.createUnmarshaller().unmarshal(getClass().getResourceAsStream("/calvatra/xml/constants.xml"));
            this.constants = c.getValue();
        } catch (JAXBException ex) {
            throw new RuntimeException("Errore nel caricamento delle costanti hl7v3", ex);
        }
    }

    /*
     * Converte il messaggio hl7v3 PRPA_IN201305UV02 in oggetto Ricerca
     */
    @Override
    public HL7v3Request<IRicerca> findCandidatesQuery(Source source) throws Exception {
        // Converted to a DOM first because the same source is read three times (validation,
        // metadata XSLT, subject XSLT), and a stream-based source could be read only once.
        source = toDOMSource(source);
        // Validation runs before any wrapper is built, so a message that does not match the schema
        // throws before metadata extraction.
        validate(source, XSD.PRPA_IN201305UV02);
        HL7v3Request<IRicerca> request = getRequest(source);
        JAXBResult result = new JAXBResult(jaxbContext);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201305UV02);
        // Every subject stylesheet receives the constants file name as the parameter
        // constantsFilePath.
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);
        // The JAXB result for a single object is a JAXBElement wrapper, so the Ricerca is taken
        // from its value.
        Ricerca ricerca = ((JAXBElement<Ricerca>) result.getResult()).getValue();
        request.setSubject(ricerca);
        // The type records which root tag the message had, so callers can tell message kinds apart
        // after handle returns.
        request.setType(TAGS.PRPA_IN201305UV02);
        return request;
    }

    @Override
    public Source findCandidatesQuery(HL7v3Request<IRicerca> request) throws Exception {
        // The outbound query is built from the same template and checked against the same schema
        // name used to validate inbound queries.
        return createMessageSource(request, FTL.PRPA_IN201305UV02, XSD.PRPA_IN201305UV02);
    }

    @Override
    public HL7v3QueryResponse<List<? extends IPaziente>> findCandidatesQueryResponse(Source source) throws Exception {
        source = toDOMSource(source);
        validate(source, XSD.PRPA_IN201306UV);
        // The query-response wrapper also carries the total quantity and issue read from the
        // header, set in getQueryResponse.
        HL7v3QueryResponse<List<? extends IPaziente>> response = getQueryResponse(source);
        JAXBResult result = new JAXBResult(jaxbContext);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201306UV);
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);

        Pazienti pazienti = (Pazienti)result.getResult();
        // The subject of a query response is the whole list of patients contained in the Pazienti
        // result.
        response.setSubject(pazienti.getPaziente());
        response.setType(TAGS.PRPA_IN201306UV);
        return response;
    }

    @Override
    public Source findCandidatesQueryResponse(HL7v3QueryResponse<List<? extends IPaziente>> response) throws Exception {
        return createMessageSource(response, FTL.PRPA_IN201306UV, XSD.PRPA_IN201306UV);
    }

    /*
     * Converte il messaggio hl7v3 PRPA_IN201307UV02 in una stringa.
     */
    @Override
    public HL7v3Request<String> getDemographicsQuery(Source source) throws Exception {
        source = toDOMSource(source);
        validate(source, XSD.PRPA_IN201307UV02);
        HL7v3Request<String> request = getRequest(source);
        StringWriter writer = new StringWriter();
        // This stylesheet writes plain text rather than JAXB objects, so its output is collected
        // in a StringWriter.
        StreamResult result = new StreamResult(writer);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201307UV02);
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);
        // stripToNull trims the text and turns empty output into null; for example "  ABC\n"
        // becomes "ABC" and "   " becomes null.
        request.setSubject(StringUtils.stripToNull(result.getWriter().toString()));
        request.setType(TAGS.PRPA_IN201307UV02);
        return request;
    }

    @Override
    public Source getDemographicsQueryResponse(HL7v3QueryResponse<IPaziente> response) throws Exception {
        // The demographics response takes a single patient as subject and uses the PRPA_IN201308UV
        // template and schema.
        return createMessageSource(response, FTL.PRPA_IN201308UV, XSD.PRPA_IN201308UV);
    }

    @Override
    public HL7v3QueryResponse<IPaziente> getDemographicsQueryResponse(Source response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public HL7v3Request<String> getIdentifiersQuery(Source source) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Source getIdentifiersQueryResponse(HL7v3QueryResponse<IPaziente> response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public HL7v3QueryResponse<IPaziente> getIdentifiersQueryResponse(Source response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /*
     * Converte il messaggio hl7v3 PRPA_IN201311UV in oggetto Paziente
     */
    @Override
    public HL7v3Request<IPaziente> addRequest(Source source) throws Exception {
        source = toDOMSource(source);
        validate(source, XSD.PRPA_IN201311UV);
        // Same sequence as the other inbound methods: DOM conversion, validation, metadata, then
        // the subject XSLT into a JAXB result.
        HL7v3Request<IPaziente> request = getRequest(source);
        JAXBResult result = new JAXBResult(jaxbContext);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201311UV);
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);
        // The new patient record carried by the add request is unwrapped from the JAXBElement
        // result.
        Paziente paziente = ((JAXBElement<Paziente>) result.getResult()).getValue();
        request.setSubject(paziente);
        request.setType(TAGS.PRPA_IN201311UV);
        return request;
    }

    @Override
    public Source addRequestAccepted(HL7v3Response<IPaziente> response) throws Exception {
        // The accepted and rejected answers to an add request differ only in the template and
        // schema chosen; both take the same response wrapper.
        return createMessageSource(response, FTL.PRPA_IN201312UV02, XSD.PRPA_IN201312UV02);
    }

    @Override
    public HL7v3Response<IPaziente> addRequestAccepted(Source response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Source addRequestRejected(HL7v3Response<IPaziente> response) throws Exception {
        return createMessageSource(response, FTL.PRPA_IN201313UV, XSD.PRPA_IN201313UV);
    }

    @Override
    public HL7v3Response<IPaziente> addRequestRejected(Source response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /*
     * Converte il messaggio hl7v3 PRPA_IN201314UV in oggetto Paziente
     */
    @Override
    public HL7v3Request<IPaziente> reviseRequest(Source source) throws Exception {
        source = toDOMSource(source);
        validate(source, XSD.PRPA_IN201314UV);
        HL7v3Request<IPaziente> request = getRequest(source);
        JAXBResult result = new JAXBResult(jaxbContext);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201314UV);
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);
        // The revised patient record is unwrapped the same way as in addRequest.
        Paziente paziente = ((JAXBElement<Paziente>) result.getResult()).getValue();
        request.setSubject(paziente);
        request.setType(TAGS.PRPA_IN201314UV);
        return request;
    }

    @Override
    public Source reviseRequestAccepted(HL7v3Response<IPaziente> response) throws Exception {
        // Accepted and rejected answers to a revise request use the PRPA_IN201315UV and
        // PRPA_IN201316UV template and schema pairs respectively.
        return createMessageSource(response, FTL.PRPA_IN201315UV, XSD.PRPA_IN201315UV);
    }

    @Override
    public HL7v3Response<IPaziente> reviseRequestAccepted(Source response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Source reviseRequestRejected(HL7v3Response<IPaziente> response) throws Exception {
        return createMessageSource(response, FTL.PRPA_IN201316UV, XSD.PRPA_IN201316UV);
    }

    @Override
    public HL7v3Response<IPaziente> reviseRequestRejected(Source response) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Source recordAdded(HL7v3Notification<IPaziente> notification) throws Exception {
        // A notification is rendered from its template with the constants and then validated
        // against the matching schema before being returned.
        return createMessageSource(notification, FTL.PRPA_IN201301UV, XSD.PRPA_IN201301UV);
    }

    /*
     * Converte il messaggio hl7v3 PRPA_IN201301UV in oggetto Paziente
     */
    @Override
    public HL7v3Notification<IPaziente> recordAdded(Source source) throws Exception {
        source = toDOMSource(source);
        validate(source, XSD.PRPA_IN201301UV);
        // Notifications take only the message id, sender and receiver from the header, unlike
        // requests, which also carry a request id and author.
        HL7v3Notification<IPaziente> notification = getNotification(source);
        JAXBResult result = new JAXBResult(jaxbContext);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201301UV);
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);
        Paziente paziente = ((JAXBElement<Paziente>) result.getResult()).getValue();
        notification.setSubject(paziente);
        notification.setType(TAGS.PRPA_IN201301UV);
        return notification;
    }

    @Override
    public Source recordRevised(HL7v3Notification<IPaziente> notification) throws Exception {
        return createMessageSource(notification, FTL.PRPA_IN201302UV, XSD.PRPA_IN201302UV);
    }

    /*
     * Converte il messaggio hl7v3 PRPA_IN201302UV in oggetto Paziente
     */
    @Override
    public HL7v3Notification<IPaziente> recordRevised(Source source) throws Exception {
        source = toDOMSource(source);
        validate(source, XSD.PRPA_IN201302UV);
        // Same steps as recordAdded, with the PRPA_IN201302UV schema and stylesheet.
        HL7v3Notification<IPaziente> notification = getNotification(source);
        JAXBResult result = new JAXBResult(jaxbContext);
        Transformer t = xsltResolver.get(XSLT.PRPA_IN201302UV);
        t.setParameter("constantsFilePath", "constants.xml");
        t.transform(source, result);
        Paziente paziente = ((JAXBElement<Paziente>) result.getResult()).getValue();
        notification.setSubject(paziente);
        notification.setType(TAGS.PRPA_IN201302UV);
        return notification;
    }

    @Override
    public HL7v3Message<?> handle(Source source) throws Exception {
        DOMSource domSource = toDOMSource(source);
        // La sorgente originale (es. uno stream) può essere già stata consumata: si prosegue con il DOM.
        source = domSource;
        // A DOMSource may wrap either a Document or an Element; the root element is needed to read
        // the message name.
        Node nodoDom = domSource.getNode();
        if (nodoDom instanceof Document) {
            nodoDom = ((Document) nodoDom).getDocumentElement();
        }
        // Both the local name and the namespace must match, so an element with a known name in
        // another namespace falls through to the final exception.
        if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201301UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201301UV.getNamespaceURI()))
        {
            return recordAdded(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201302UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201302UV.getNamespaceURI()))
        {
            return recordRevised(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201305UV02.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201305UV02.getNamespaceURI()))
        {
            return findCandidatesQuery(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201306UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201306UV.getNamespaceURI()))
        {
            return findCandidatesQueryResponse(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201307UV02.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201307UV02.getNamespaceURI()))
        {
            return getDemographicsQuery(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201308UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201308UV.getNamespaceURI()))
        {
            return getDemographicsQueryResponse(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201311UV.getLocalPart())
            && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201311UV.getNamespaceURI()))
        {
            return addRequest(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201312UV02.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201312UV02.getNamespaceURI()))
        {
            return addRequestAccepted(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201313UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201313UV.getNamespaceURI()))
        {
            return addRequestRejected(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201314UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201314UV.getNamespaceURI()))
        {
            return reviseRequest(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201315UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201315UV.getNamespaceURI()))
        {
            return reviseRequestAccepted(source);
        } else if (nodoDom.getLocalName().equals(TAGS.PRPA_IN201316UV.getLocalPart())
               && nodoDom.getNamespaceURI().equals(TAGS.PRPA_IN201316UV.getNamespaceURI()))
        {
            return reviseRequestRejected(source);
        }

        // Reached for any root that matches none of the known tags; the message includes the name
        // and namespace actually found.
        throw new Exception("Invalid hl7v3 message. The root node is not a known hl7v3 node [localName: " + nodoDom.getLocalName() + ", namespaceURI: " + nodoDom.getNamespaceURI() + "]");
    }

    /*
     * Inizializza un HL7v3Request con i metadati estratti dalla sorgente.
     */
    protected <T> HL7v3Request<T> getRequest(Source source) throws Exception {
        // Runs the shared metadata stylesheet over the same DOM that the subject stylesheet reads
        // afterwards.
        JAXBResult result = new JAXBResult(jaxbContext);
        xsltResolver.get(XSLT.HL7v3Metadata).transform(source, result);
        JAXBElement<Metadata> m = (JAXBElement<Metadata>) result.getResult();
        Metadata metadata = m.getValue();
        // A request needs both its own message id and the request id read from the header.
        HL7v3Request<T> request = new HL7v3Request<T>(metadata.getMessageId(), metadata.getRequestId());

        request.setAuthor(metadata.getAuthor());
        request.setSender(metadata.getSender());
        request.setReceiver(metadata.getReceiver());
        // The raw field keeps the DOM source itself, not the caller's original source, because the
        // original may already have been consumed.
        request.setRaw(source);

        return request;
    }

    /*
     * Inizializza un HL7v3QueryResponse con i metadati estratti dalla sorgente.
     */
    protected <T> HL7v3QueryResponse<T> getQueryResponse(Source source) throws Exception {
        JAXBResult result = new JAXBResult(jaxbContext);
        xsltResolver.get(XSLT.HL7v3Metadata).transform(source, result);
        JAXBElement<Metadata> m = (JAXBElement<Metadata>) result.getResult();
        Metadata metadata = m.getValue();
        // Unlike the request, the query response takes the message id, sender and receiver in its
        // constructor; sender and receiver are also set again below through setters.
        HL7v3QueryResponse<T> response = new HL7v3QueryResponse<T>(
                metadata.getMessageId(),
                metadata.getSender(),
                metadata.getReceiver());

        // The total quantity reported in the header is copied as is, and it can differ from the
        // number of patients placed in the subject.
        response.setTotalQuantity(metadata.getQuantity());
        response.setIssue(metadata.getIssue());
        response.setSender(metadata.getSender());
        response.setReceiver(metadata.getReceiver());
        response.setRaw(source);

        return response;
    }

    /*
     * Inizializza un'HL7v3Notification con i metadati estratti dalla sorgente.
     */
    protected <T> HL7v3Notification<T> getNotification(Source source) throws Exception {
        JAXBResult result = new JAXBResult(jaxbContext);
        xsltResolver.get(XSLT.HL7v3Metadata).transform(source, result);
        JAXBElement<Metadata> m = (JAXBElement<Metadata>) result.getResult();
        Metadata metadata = m.getValue();

        // A notification is built from the message id alone, with sender and receiver added
        // afterwards.
        HL7v3Notification<T> notification = new HL7v3Notification<T>(metadata.getMessageId());
        notification.setSender(metadata.getSender());
        notification.setReceiver(metadata.getReceiver());
        notification.setRaw(source);

        return notification;
    }

    protected void start(Source source) throws IOException {
        setUnclosableReader(source);
    }

    protected void end(Source source) throws IOException {
    }

    /**
     * Verifica mediante l'uso dell'xsd passato se la sorgente è valida. Il ritorno del source altro non serve che per semplifcare l'utilizzo.
     *
     * @param source
     * @param xsd
     * @throws Exception
     */
    protected Source validate(Source source, String xsd) throws Exception {
        // A new Validator is made for every call because a Schema may be shared but a Validator is
        // not thread-safe.
        Schema schema = xsdResolver.get(xsd);
        Validator validator = schema.newValidator();
        // Throws when the source breaks the schema; reading a DOMSource does not consume it, so
        // the same source can be returned and reused.
        validator.validate(source);
        return source;
    }

    /**
     * Converte una sorgente in DOMSource. Se la sorgente è già un DOMSource viene verificato che sia un document mediante il metodo
     * elementToDOC
     *
     * @param source
     * @return il document che contiene la sorgente
     * @throws TransformerConfigurationException
     * @throws TransformerException
     */
    private DOMSource toDOMSource(Source source) throws TransformerConfigurationException, TransformerException
    {
        // A DOMSource is already a tree and only needs to be lifted to a Document when it wraps a
        // smaller node.
        if (source instanceof DOMSource) {
            return elementToDOC((DOMSource) source);
        } else {
            // Stream sources, and SAX sources without their own reader, are given a reader from
            // newXMLReader so that the parser's settings are fixed here.
            if (source instanceof StreamSource
                    || (source instanceof SAXSource && ((SAXSource) source).getXMLReader() == null)) {
                InputSource input = SAXSource.sourceToInputSource(source);
                // sourceToInputSource returns null when it cannot convert the source, in which
                // case the source is passed on unchanged.
                if (input != null) {
                    source = new SAXSource(newXMLReader(), input);
                }
            }
            DOMResult result = new DOMResult();
            // A transformer made without a stylesheet copies its input as is, and a DOMResult with
            // no node given receives a new Document.
            xsltResolver.getFactory().newTransformer().transform(source, result);
            return new DOMSource(result.getNode());
        }
    }

    private XMLReader newXMLReader() throws TransformerException {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // Namespace awareness is required because handle compares both local names and
            // namespace URIs on the parsed root.
            spf.setNamespaceAware(true);
            // Loading of external general entities, external parameter entities and external DTDs,
            // as well as XInclude, is turned off, so the parse reads only the given input.
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            spf.setXIncludeAware(false);
            return spf.newSAXParser().getXMLReader();
        } catch (ParserConfigurationException ex) {
            throw new TransformerException(ex);
        } catch (SAXException ex) {
            throw new TransformerException(ex);
        }
    }

    /**
     * Verifica che il domSource sia un document, altrimenti converte la sorgente.
     *
     * @param source
     * @return
     */
    private DOMSource elementToDOC(DOMSource source) {
        DOMSource ret;
        // An Element or other non-document node is copied by an identity transform into a new
        // Document, so callers always receive a Document-based source.
        if (!(source.getNode() instanceof Document)) {
            try
            {
                DOMResult result = new DOMResult();
                xsltResolver.getFactory().newTransformer().transform(source, result);
                ret = new DOMSource(result.getNode());
            } catch (Exception ex) {
                // The copy failure is rethrown unchecked because this method declares no checked
                // exceptions.
                throw new RuntimeException("Errore nella trasformazioni del nodo xml in documento xml", ex);
            }
        } else {
            ret = source;
        }
        return ret;
    }

    private boolean setUnclosableReader(Source source)  throws IOException {
        return false;
    }

    private boolean unsetUnclosableReader(Source source) throws IOException {
        return false;
    }

    private Source createMessageSource(HL7v3Message<?> message, String ftl, String xsd) throws Exception {
        // The data model exposes two names to every template: "constants" for the loaded constants
        // and "document" for the message wrapper.
        Template template = ftlResolver.get(ftl);
        Map<String,Object> dataModel = new HashMap<String,Object>();
        dataModel.put("constants", constants);
        dataModel.put("document", message);
        InputStream is = TemplateProcessor.processAsInputStream(template, dataModel);
        // The rendered template text is parsed into a DOM so that it can be cleaned and validated
        // before it is returned.
        Document document = documentBuilder.parse(is);
        is.close();

        // Rimuovo i TextNode contenenti solo spazi.
        XPathExpression xPath = xpathResolver.get(XPATH.NORMALIZE_SPACE);
        // Whitespace-only text nodes come from the template's line breaks and indentation;
        // removing them leaves only the element structure and real text.
        NodeList nodeList = (NodeList) xPath.evaluate(document, XPathConstants.NODESET);
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            node.getParentNode().removeChild(node);
        }

        DOMSource source = new DOMSource(document);
        // The generated message must satisfy its schema before it is returned, so a template that
        // renders an invalid message makes the call throw.
        validate(source, xsd);
        return source;
    }

}
