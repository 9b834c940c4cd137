/*
 * Holds one entry of the atc catalogue as a JAXB-bound bean: a whitespace-collapsed code,
 * descrizione and genere text, and a validity interval of two dates carried as text in XML.
 * Binding uses field access, so JAXB reads and writes the fields directly and the getters and
 * setters serve only Java callers through IAtc. Element order on output follows propOrder, and
 * every name listed there must match a field or JAXBContext creation fails.
 */
package it.calvatra.sanita.dto.cataloghi;

import it.calvatra.sanita.api.cataloghi.IAtc;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>
 * Classe Java per atc complex type.
 * 
 * <p>
 * Il seguente frammento di schema specifica il contenuto previsto contenuto in
 * questa classe.
 * 
 * <pre>
 * &lt;complexType name="atc">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="codice" type="{http://www.w3.org/2001/XMLSchema}token"/>
 * &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="genere" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="dataInizio" type="{http://www.w3.org/2001/XMLSchema}date"/>
 * &lt;element name="dataFine" type="{http://www.w3.org/2001/XMLSchema}date"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atc", propOrder = { "codice", "descrizione", "genere",
    "dataInizio", "dataFine" })
public class Atc implements IAtc {

  // On unmarshal CollapsedStringAdapter trims the text and turns each inner run of whitespace into
  // one space, so "  X  Y " is stored as "X Y". Values passed to setCodice are stored as given.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codice;
  protected String descrizione;
  protected String genere;
  // Adapter2 converts between the element text and a Date in both directions. type = String.class
  // tells JAXB the XML side is text, so the schema type stays date while the field is a
  // java.util.Date.
  @XmlJavaTypeAdapter(Adapter2.class)
  @XmlSchemaType(name = "date")
  @XmlElement(type = String.class)
  protected Date dataInizio;
  // Bound the same way as dataInizio. Nothing here checks that it falls after dataInizio.
  @XmlJavaTypeAdapter(Adapter2.class)
  @XmlSchemaType(name = "date")
  @XmlElement(type = String.class)
  protected Date dataFine;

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
   * Recupera il valore della proprietà genere.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Override
  public String getGenere() {
    return genere;
  }

  /**
   * Imposta il valore della proprietà genere.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setGenere(final String value) {
    this.genere = value;
  }

  /**
   * Recupera il valore della proprietà dataInizio.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @Override
  public Date getDataInizio() {
    // Returns the stored Date itself, not a copy, so changing it through the returned reference
    // changes this object.
    return dataInizio;
  }

  /**
   * Imposta il valore della proprietà dataInizio.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  public void setDataInizio(final Date value) {
    // Keeps the caller's Date reference. A null value leaves the element out when marshalled.
    this.dataInizio = value;
  }

  /**
   * Recupera il valore della proprietà dataFine.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @Override
  public Date getDataFine() {
    return dataFine;
  }

  /**
   * Imposta il valore della proprietà dataFine.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  public void setDataFine(final Date value) {
    this.dataFine = value;
  }

}
