/*
 * JAXB-bound bean for one prestazioneEsentabile entry: a codiceMinisteriale read as a
 * whitespace-collapsed token, plus a free-text descrizione. It is bound by field access in the
 * order codiceMinisteriale, then descrizione.
 */
package it.calvatra.sanita.dto.cataloghi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Classe Java per prestazioneEsentabile complex type.
 * 
 * <p>
 * Il seguente frammento di schema specifica il contenuto previsto contenuto in
 * questa classe.
 * 
 * <pre>
 * &lt;complexType name="prestazioneEsentabile">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="codiceMinisteriale" type="{http://www.w3.org/2001/XMLSchema}token"/>
 * &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prestazioneEsentabile", propOrder = { "codiceMinisteriale",
    "descrizione" })
public class PrestazioneEsentabile {

  // CollapsedStringAdapter trims and collapses inner whitespace only when reading XML, so "a  b "
  // becomes "a b". The setter stores what it is given.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codiceMinisteriale;
  // No adapter, so the description keeps its whitespace as read.
  protected String descrizione;

  /**
   * Recupera il valore della proprietà codiceMinisteriale.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCodiceMinisteriale() {
    // Returns the stored string, which is already collapsed if it came from unmarshal.
    return codiceMinisteriale;
  }

  /**
   * Imposta il valore della proprietà codiceMinisteriale.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCodiceMinisteriale(final String value) {
    // Accepts any value including null, which omits the element on marshal even though the schema
    // fragment above lists it as required.
    this.codiceMinisteriale = value;
  }

  /**
   * Recupera il valore della proprietà descrizione.
   * 
   * @return possible object is {@link String }
   * 
   */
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

}
