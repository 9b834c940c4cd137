/*
 * Registry JAXB uses to create instances of this package's bound types and to learn which global
 * elements exist. The no-arg create methods return empty objects; the overloads taking a value
 * wrap it in a JAXBElement named by one of the four QNames, so it can be marshalled as a root
 * element. Metadata, Sender, Receiver and Organization each get both kinds.
 */
package it.calvatra.hl7v3.dto;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All four share the namespace also set in package-info and in each XmlElementDecl below, so a
     * change to it has to be made in all those places.
     */
    private final static QName _Metadata_QNAME = new QName("http://www.vendor.example/hl7v3/dto", "metadata");
    private final static QName _Sender_QNAME = new QName("http://www.vendor.example/hl7v3/dto", "sender");
    private final static QName _Receiver_QNAME = new QName("http://www.vendor.example/hl7v3/dto", "receiver");
    private final static QName _Organization_QNAME = new QName("http://www.vendor.example/hl7v3/dto", "organization");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Metadata }
     * 
     */
    public Metadata createMetadata() {
        // Returns an object with every field null; nothing is pre-filled.
        return new Metadata();
    }

    /**
     * Create an instance of {@link Sender }
     * 
     */
    public Sender createSender() {
        return new Sender();
    }

    /**
     * Create an instance of {@link Receiver }
     * 
     */
    public Receiver createReceiver() {
        return new Receiver();
    }

    /**
     * Create an instance of {@link Organization }
     * 
     */
    public Organization createOrganization() {
        return new Organization();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Metadata }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/hl7v3/dto", name = "metadata")
    public JAXBElement<Metadata> createMetadata(Metadata value) {
        // The null scope argument makes JAXBElement treat this as a global element, not one local
        // to any type.
        return new JAXBElement<Metadata>(_Metadata_QNAME, Metadata.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Sender }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/hl7v3/dto", name = "sender")
    public JAXBElement<Sender> createSender(Sender value) {
        // Sender and Receiver have the same fields, so the element name is what tells the two
        // apart in XML.
        return new JAXBElement<Sender>(_Sender_QNAME, Sender.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Receiver }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/hl7v3/dto", name = "receiver")
    public JAXBElement<Receiver> createReceiver(Receiver value) {
        return new JAXBElement<Receiver>(_Receiver_QNAME, Receiver.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Organization }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/hl7v3/dto", name = "organization")
    public JAXBElement<Organization> createOrganization(Organization value) {
        // Wraps an Organization for use as a root element; inside a Sender or Receiver it is
        // written as an ordinary field without this wrapper.
        return new JAXBElement<Organization>(_Organization_QNAME, Organization.class, null, value);
    }
}
