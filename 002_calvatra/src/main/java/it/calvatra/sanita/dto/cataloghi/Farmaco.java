/*
 * JAXB-bound bean for one farmaco entry, exposed to callers through IFarmaco. It holds an AIC code
 * with collapsed whitespace, a descrizione, and two Codifica values for atc and gruppoEquivalenza.
 * Binding goes through the fields, so the getters and setters are plain pass-throughs that JAXB
 * bypasses.
 */
package it.calvatra.sanita.dto.cataloghi;

import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.cataloghi.IFarmaco;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Classe Java per farmaco complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "farmaco", propOrder = { "codiceAIC", "descrizione", "atc",
    "gruppoEquivalenza" })
public class Farmaco implements IFarmaco {

  // CollapsedStringAdapter trims and collapses whitespace when reading XML. Values given to
  // setCodiceAIC are stored as passed.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codiceAIC;
  protected String descrizione;
  // Written and read as an element named ATC in upper case, while propOrder must keep using the
  // Java name atc. Changing the element name changes the XML that is read and written.
  @XmlElement(name = "ATC")
  protected Codifica atc;
  // Nested Codifica bound by its own JAXB mapping. A null value omits the element.
  protected Codifica gruppoEquivalenza;

  /**
   * Recupera il valore della proprietà codiceAIC.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getCodiceAIC() {
    return codiceAIC;
  }

  /**
   * Imposta il valore della proprietà codiceAIC.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCodiceAIC(final String value) {
    this.codiceAIC = value;
  }

  /**
   * Recupera il valore della proprietà descrizione.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getDescrizione() {
    return descrizione;
  }

  /**
   * Imposta il valore della proprietà descrizione.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDescrizione(final String value) {
    this.descrizione = value;
  }

  /**
   * Recupera il valore della proprietà atc.
   * 
   * @return possible object is {@link Codifica }
   * 
   */
  @Override
  public Codifica getATC() {
    // Named getATC to match IFarmaco. It returns the stored Codifica instance, so edits through it
    // change this object.
    return atc;
  }

  /**
   * Imposta il valore della proprietà atc.
   * 
   * @param value
   *          allowed object is {@link Codifica }
   * 
   */
  public void setATC(final Codifica value) {
    this.atc = value;
  }

  /**
   * Recupera il valore della proprietà gruppoEquivalenza.
   * 
   * @return possible object is {@link Codifica }
   * 
   */
  @Override
  public Codifica getGruppoEquivalenza() {
    return gruppoEquivalenza;
  }

  /**
   * Imposta il valore della proprietà gruppoEquivalenza.
   * 
   * @param value
   *          allowed object is {@link Codifica }
   * 
   */
  public void setGruppoEquivalenza(final Codifica value) {
    this.gruppoEquivalenza = value;
  }

}
