/*
 * Registry that JAXB consults when building a context for this package. It offers no-argument
 * creators for every bean and list class and declares the global elements atc, farmaco,
 * strutturaSpecialistica, esenzione and prestazioneEsentabile. The item classes carry no
 * XmlRootElement, so to marshal one as a top-level document it must first be wrapped by the
 * matching createX(value) method, which pairs it with its element name. The list classes are root
 * elements and need no wrapper. Each wrapper's QName constant must match the namespace and name in
 * its XmlElementDecl.
 */
package it.calvatra.sanita.dto.cataloghi;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * it.calvatra.sanita.dto.cataloghi package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Element names shared by the XmlElementDecl methods below. The namespace string must stay equal
   * to the one in package-info, or documents will not bind.
   */
  private final static QName _Atc_QNAME = new QName(
      "http://www.calvatra.it/sanita/dto/cataloghi", "atc");
  private final static QName _Farmaco_QNAME = new QName(
      "http://www.calvatra.it/sanita/dto/cataloghi", "farmaco");
  private final static QName _StrutturaSpecialistica_QNAME = new QName(
      "http://www.calvatra.it/sanita/dto/cataloghi", "strutturaSpecialistica");
  private final static QName _Esenzione_QNAME = new QName(
      "http://www.calvatra.it/sanita/dto/cataloghi", "esenzione");
  private final static QName _PrestazioneEsentabile_QNAME = new QName(
      "http://www.calvatra.it/sanita/dto/cataloghi", "prestazioneEsentabile");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: it.calvatra.sanita.dto.cataloghi
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link Atc }
   * 
   * @return new instance of {@link Atc }
   */
  public Atc createAtc() {
    // Plain constructor call with no defaults set, so every field of the new Atc starts null.
    return new Atc();
  }

  /**
   * Create an instance of {@link AtcList }
   * 
   * @return new instance of {@link AtcList }
   */
  public AtcList createAtcList() {
    // The list inside the returned AtcList is created only on the first getAtc call.
    return new AtcList();
  }

  /**
   * Create an instance of {@link Farmaco }
   * 
   * @return new instance of {@link Farmaco }
   */
  public Farmaco createFarmaco() {
    return new Farmaco();
  }

  /**
   * Create an instance of {@link StrutturaSpecialistica }
   * 
   * @return new instance of {@link StrutturaSpecialistica }
   */
  public StrutturaSpecialistica createStrutturaSpecialistica() {
    // Returns an empty StrutturaSpecialistica. Nothing is registered or cached, so each call
    // yields a separate instance.
    return new StrutturaSpecialistica();
  }

  /**
   * Create an instance of {@link StrutturaList }
   * 
   * @return new instance of {@link StrutturaList }
   */
  public StrutturaList createStrutturaList() {
    return new StrutturaList();
  }

  /**
   * Create an instance of {@link Esenzione }
   * 
   * @return new instance of {@link Esenzione }
   */
  public Esenzione createEsenzione() {
    return new Esenzione();
  }

  /**
   * Create an instance of {@link EsenzioneList }
   * 
   * @return new instance of {@link EsenzioneList }
   */
  public EsenzioneList createEsenzioneList() {
    return new EsenzioneList();
  }

  /**
   * Create an instance of {@link PrestazioneEsentabile }
   * 
   * @return new instance of {@link PrestazioneEsentabile }
   */
  public PrestazioneEsentabile createPrestazioneEsentabile() {
    return new PrestazioneEsentabile();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Atc }{@code >}
   * 
   * @param value
   *          Java instance representing xml element's value.
   * @return the new instance of {@link JAXBElement }{@code <}{@link Atc }
   *         {@code >}
   */
  @XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/cataloghi", name = "atc")
  public JAXBElement<Atc> createAtc(final Atc value) {
    // A null scope makes this a global element. The value object is wrapped, not copied, and
    // JAXBElement.isNil reports true when the value passed is null.
    return new JAXBElement<>(ObjectFactory._Atc_QNAME, Atc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Farmaco }{@code >}
   * 
   * @param value
   *          Java instance representing xml element's value.
   * @return the new instance of {@link JAXBElement }{@code <}{@link Farmaco }
   *         {@code >}
   */
  @XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/cataloghi", name = "farmaco")
  public JAXBElement<Farmaco> createFarmaco(final Farmaco value) {
    // Same wrapping as createAtc, for the farmaco element. It overloads createFarmaco(): the
    // no-argument form builds the bean, and this one wraps it.
    return new JAXBElement<>(ObjectFactory._Farmaco_QNAME, Farmaco.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link StrutturaSpecialistica }{@code >}
   * 
   * @param value
   *          Java instance representing xml element's value.
   * @return the new instance of {@link JAXBElement }{@code <}
   *         {@link StrutturaSpecialistica }{@code >}
   */
  @XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/cataloghi", name = "strutturaSpecialistica")
  public JAXBElement<StrutturaSpecialistica> createStrutturaSpecialistica(
      final StrutturaSpecialistica value) {
    // Wraps a StrutturaSpecialistica under the strutturaSpecialistica element so it can be
    // marshalled on its own, since that class has no root element annotation.
    return new JAXBElement<>(ObjectFactory._StrutturaSpecialistica_QNAME,
        StrutturaSpecialistica.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Esenzione }
   * {@code >}
   * 
   * @param value
   *          Java instance representing xml element's value.
   * @return the new instance of {@link JAXBElement }{@code <}{@link Esenzione }
   *         {@code >}
   */
  @XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/cataloghi", name = "esenzione")
  public JAXBElement<Esenzione> createEsenzione(final Esenzione value) {
    // Wrapper for the esenzione element. The returned JAXBElement shares the passed Esenzione, so
    // later edits to it appear when the element is marshalled.
    return new JAXBElement<>(ObjectFactory._Esenzione_QNAME, Esenzione.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link PrestazioneEsentabile }{@code >}
   * 
   * @param value
   *          Java instance representing xml element's value.
   * @return the new instance of {@link JAXBElement }{@code <}
   *         {@link PrestazioneEsentabile }{@code >}
   */
  @XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/cataloghi", name = "prestazioneEsentabile")
  public JAXBElement<PrestazioneEsentabile> createPrestazioneEsentabile(
      final PrestazioneEsentabile value) {
    // Wrapper for prestazioneEsentabile. Unmarshalling such a top-level element yields a
    // JAXBElement whose getValue returns the bean.
    return new JAXBElement<>(ObjectFactory._PrestazioneEsentabile_QNAME,
        PrestazioneEsentabile.class, null, value);
  }

}
