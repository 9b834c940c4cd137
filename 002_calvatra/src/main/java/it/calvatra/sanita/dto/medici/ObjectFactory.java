/*
 * Registry that JAXB uses to discover this package's classes and build instances of them. The
 * no-argument create methods return fresh beans. The one-argument overloads wrap a bean in a
 * JAXBElement carrying the qualified element name, which lets Medico, Ambulatorio, Ambulatori,
 * SceltaMedico and Paziente be marshalled as top-level elements even though, unlike MedicoList,
 * they lack XmlRootElement. Each XmlElementDecl must name the same namespace and local part as its
 * QName constant, or the declared element and the built wrapper disagree.
 */
package it.calvatra.sanita.dto.medici;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the it.calvatra.sanita.dto.medici package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * The QName constants are built once and shared by every wrapper. Their namespace matches the
     * one in package-info, which keeps element names qualified consistently.
     */
    private final static QName _Medico_QNAME = new QName(
            "http://www.provider.example/sanita/dto/medici", "medico");
    private final static QName _Ambulatorio_QNAME = new QName(
            "http://www.provider.example/sanita/dto/medici", "ambulatorio");
    private final static QName _Ambulatori_QNAME = new QName(
            "http://www.provider.example/sanita/dto/medici", "ambulatori");
    private final static QName _SceltaMedico_QNAME = new QName(
            "http://www.provider.example/sanita/dto/medici", "sceltaMedico");
    private final static QName _Paziente_QNAME = new QName(
            "http://www.provider.example/sanita/dto/medici", "paziente");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: it.calvatra.sanita.dto.medici
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link Medico }
     * 
     */
    public Medico createMedico()
    {
        return new Medico();
    }

   /**
     * Create an instance of {@link Ambulatorio }
     * 
     */
    public Ambulatorio createAmbulatorio()
    {
        return new Ambulatorio();
    }

    /**
     * Create an instance of {@link Ambulatori }
     * 
     */
    public Ambulatori createAmbulatori()
    {
        return new Ambulatori();
    }
    
    /**
     * Create an instance of {@link MedicoList }
     * 
     */
    public MedicoList createMedicoList()
    {
        // There is no JAXBElement overload for MedicoList because the class already carries
        // XmlRootElement.
        return new MedicoList();
    }

    /**
     * Create an instance of {@link SceltaMedico }
     * 
     */
    public SceltaMedico createSceltaMedico()
    {
        return new SceltaMedico();
    }

    /**
     * Create an instance of {@link Paziente }
     * 
     */
    public Paziente createPaziente()
    {
        return new Paziente();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Medico }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Medico }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.provider.example/sanita/dto/medici", name = "medico")
    public JAXBElement<Medico> createMedico(Medico value)
    {
        // A null scope declares the element as global rather than local to an enclosing type. The
        // bean is wrapped by reference, not copied, so later changes to it show up in the element.
        return new JAXBElement<Medico>(_Medico_QNAME, Medico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Ambulatorio }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Ambulatorio }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.provider.example/sanita/dto/medici", name = "ambulatorio")
    public JAXBElement<Ambulatorio> createAmbulatorio(Ambulatorio value)
    {
        return new JAXBElement<Ambulatorio>(_Ambulatorio_QNAME, Ambulatorio.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Ambulatori }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Ambulatori }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.provider.example/sanita/dto/medici", name = "ambulatori")
    public JAXBElement<Ambulatori> createAmbulatori(Ambulatori value)
    {
        return new JAXBElement<Ambulatori>(_Ambulatori_QNAME, Ambulatori.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SceltaMedico }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SceltaMedico }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.provider.example/sanita/dto/medici", name = "sceltaMedico")
    public JAXBElement<SceltaMedico> createSceltaMedico(SceltaMedico value)
    {
        // Wrapped the same way as the others. Because SceltaMedico holds Paziente and Medico as
        // children, marshalling this element also writes those nested beans.
        return new JAXBElement<SceltaMedico>(_SceltaMedico_QNAME, SceltaMedico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Paziente }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Paziente }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.provider.example/sanita/dto/medici", name = "paziente")
    public JAXBElement<Paziente> createPaziente(Paziente value)
    {
        // Paziente is declared as a global element too, so it can be exchanged on its own as well
        // as inside sceltaMedico.
        return new JAXBElement<Paziente>(_Paziente_QNAME, Paziente.class, null, value);
    }
    
}
