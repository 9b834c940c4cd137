package it.calvatra.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Rappresenta una codifica descritta attraverso l'interfaccia {@link CodeNamed}: un codice con la relativa descrizione.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codifica", propOrder = {
    "descrizione"
})
public class Codifica implements CodeNamed {

  @XmlValue
  protected String descrizione;
  @XmlAttribute(name = "codice", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codice;

  /**
   * Gets the value of the descrizione property.
   * 
   * @return possible object is {@link String }
   */
  @Override
  public String getDescrizione() {
    return descrizione;
  }

  /**
   * Sets the value of the descrizione property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setDescrizione(String value) {
    this.descrizione = value;
  }

  /**
   * Gets the value of the codice property.
   * 
   * @return possible object is {@link String }
   */
  @Override
  public String getCodice() {
    return codice;
  }

  /**
   * Sets the value of the codice property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setCodice(String value) {
    this.codice = value;
  }

}
