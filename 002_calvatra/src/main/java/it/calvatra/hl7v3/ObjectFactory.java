package it.calvatra.hl7v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Constants_QNAME = new QName("http://www.calvatra.it/hl7v3", "constants");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.calvatra.hl7v3
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConstantsType }
     * 
     */
    public ConstantsType createConstantsType() {
        return new ConstantsType();
    }

    /**
     * Create an instance of {@link OID }
     * 
     */
    public OID createOID() {
        return new OID();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConstantsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.calvatra.it/hl7v3", name = "constants")
    public JAXBElement<ConstantsType> createConstants(ConstantsType value) {
        // The null scope makes the element global. Wrapping is needed because ConstantsType has no
        // XmlRootElement, so marshalling a bare instance would fail.
        return new JAXBElement<ConstantsType>(_Constants_QNAME, ConstantsType.class, null, value);
    }

}
