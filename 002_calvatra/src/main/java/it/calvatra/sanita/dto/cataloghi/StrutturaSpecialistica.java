/*
 * JAXB-bound bean for one strutturaSpecialistica entry, exposed through IStruttura. It holds a
 * collapsed code, descrizione and descrizioneSede, Codifica values for asl and comune, and
 * indirizzo and cap text. Binding uses the fields, so JAXB skips the accessors, and the XML
 * element order is codice, descrizione, descrizioneSede, asl, comune, indirizzo, cap.
 */
package it.calvatra.sanita.dto.cataloghi;

import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.cataloghi.IStruttura;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Classe Java per strutturaSpecialistica complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "strutturaSpecialistica", propOrder = { "codice",
    "descrizione", "descrizioneSede", "asl", "comune", "indirizzo", "cap" })
public class StrutturaSpecialistica implements IStruttura {

  // Only this field is whitespace-collapsed on unmarshal: "  a  b " becomes "a b". setCodice
  // stores its argument unchanged.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codice;
  protected String descrizione;
  // Separate text from descrizione. Both are plain strings kept exactly as read.
  protected String descrizioneSede;
  // Nested Codifica objects bound by their own mapping. The getters hand back the stored instance,
  // not a copy.
  protected Codifica asl;
  protected Codifica comune;
  // Free text with no adapter, so leading or trailing whitespace in the XML survives unmarshal.
  protected String indirizzo;
  // Kept as a String with no adapter or format check. Any text, including an empty string, is
  // accepted and written back unchanged.
  protected String cap;

  /**
   * Recupera il valore della proprietà codice.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getCodice() {
    return codice;
  }

  /**
   * Imposta il valore della proprietà codice.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCodice(final String value) {
    // Setting codice from Java bypasses the collapsing done on read, so a value with extra spaces
    // is marshalled with them intact.
    this.codice = value;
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
   * Recupera il valore della proprietà descrizioneSede.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getDescrizioneSede() {
    return descrizioneSede;
  }

  /**
   * Imposta il valore della proprietà descrizioneSede.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDescrizioneSede(final String value) {
    this.descrizioneSede = value;
  }

  /**
   * Recupera il valore della proprietà asl.
   * 
   * @return possible object is {@link Codifica }
   * 
   */
  @Override
  public Codifica getAsl() {
    return asl;
  }

  /**
   * Imposta il valore della proprietà asl.
   * 
   * @param value
   *          allowed object is {@link Codifica }
   * 
   */
  public void setAsl(final Codifica value) {
    // Stores the reference as given. Passing null omits the asl element when marshalled.
    this.asl = value;
  }

  /**
   * Recupera il valore della proprietà comune.
   * 
   * @return possible object is {@link Codifica }
   * 
   */
  @Override
  public Codifica getComune() {
    return comune;
  }

  /**
   * Imposta il valore della proprietà comune.
   * 
   * @param value
   *          allowed object is {@link Codifica }
   * 
   */
  public void setComune(final Codifica value) {
    this.comune = value;
  }

  /**
   * Recupera il valore della proprietà indirizzo.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getIndirizzo() {
    return indirizzo;
  }

  /**
   * Imposta il valore della proprietà indirizzo.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setIndirizzo(final String value) {
    this.indirizzo = value;
  }

  /**
   * Recupera il valore della proprietà cap.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getCap() {
    return cap;
  }

  /**
   * Imposta il valore della proprietà cap.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCap(final String value) {
    // No check on length or characters. Whatever is set here is written as the cap element.
    this.cap = value;
  }

}
