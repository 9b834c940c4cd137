/*
 * JAXB-bound bean for one esenzione entry, with a whitespace-collapsed code and free-text
 * descrizione, gruppo and categoria. It implements no interface and is bound by field access. The
 * accessors are plain pass-throughs that JAXB never calls, and element order on output follows
 * propOrder.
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
 * Classe Java per esenzione complex type.
 * 
 * <p>
 * Il seguente frammento di schema specifica il contenuto previsto contenuto in
 * questa classe.
 * 
 * <pre>
 * &lt;complexType name="esenzione">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="codice" type="{http://www.w3.org/2001/XMLSchema}token"/>
 * &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="gruppo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="categoria" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "esenzione", propOrder = { "codice", "descrizione", "gruppo",
    "categoria" })
public class Esenzione {

  // Trimmed and whitespace-collapsed on unmarshal only, so "  a   b " becomes "a b". setCodice
  // stores its argument unchanged.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codice;
  // Plain strings with no adapter keep leading, trailing and inner whitespace exactly as read from
  // the XML.
  protected String descrizione;
  protected String gruppo;
  protected String categoria;

  /**
   * Recupera il valore della proprietà codice.
   * 
   * @return possible object is {@link String }
   * 
   */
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
    // No validation: null, empty or untrimmed codes are accepted, and a null field is omitted from
    // the marshalled output.
    this.codice = value;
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
    // Setters here only assign. Any logic added to them will not run during unmarshal, because
    // JAXB writes the fields directly.
    this.descrizione = value;
  }

  /**
   * Recupera il valore della proprietà gruppo.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getGruppo() {
    return gruppo;
  }

  /**
   * Imposta il valore della proprietà gruppo.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setGruppo(final String value) {
    this.gruppo = value;
  }

  /**
   * Recupera il valore della proprietà categoria.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCategoria() {
    return categoria;
  }

  /**
   * Imposta il valore della proprietà categoria.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCategoria(final String value) {
    this.categoria = value;
  }

}
