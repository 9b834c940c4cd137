package it.calvatra.pojo;

import it.calvatra.enums.MessageLevel;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Rappresenta un messaggio caratterizzato da un codice identificativo, con un contenuto eventualmente ottenuto da un
 * {@link ResourceBundle} e da un livello.
 * 
 * @see Message
 * @see Coded
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codedMessage", propOrder = {
    "content"
})
public class CodedMessage implements Coded, Message<String> {

  @XmlAttribute(name = "codice", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String codice;
  @XmlValue
  protected String content;
  @XmlAttribute(name = "level", required = true)
  private MessageLevel level;
  
  /**
   * Costruttore necessario per JAXB mapping.
   */
  public CodedMessage() {
  }

  /**
   * Costruisce un messaggio di tipo INFO a partire dal suo codice identificativo, ottenendolo dal resource bundle corretto.
   * @param codice il codice da cercare nel bundle
   * @param bundle il resource bundle indicato
   */
  public CodedMessage(String codice, ResourceBundle bundle) {
    this(codice, bundle, MessageLevel.INFO);
  }

  /**
   * Costruisce un messaggio a partire dal suo codice identificativo, ottenendolo dal resource bundle corretto.
   * @param codice il codice da cercare nel bundle
   * @param bundle il resource bundle indicato
   * @param level il tipo di messaggio da comporre
   */
  public CodedMessage(String codice, ResourceBundle bundle, MessageLevel level) {
    this(codice, bundle, level, (Object[]) null);
  }

  /**
   * Costruisce un messaggio a partire dal suo codice identificativo, ottenendolo dal resource bundle corretto,
   * formattando il messaggio con i dati indicati.
   * @param codice il codice da usare nel bundle
   * @param bundle il bundle che contiene il messaggio localizzato
   * @param level il tipo di messaggio corretto
   * @param values i valori da inserire, secondo specifiche di {@link MessageFormat}
   * @see MessageFormat
   */
  public CodedMessage(String codice, ResourceBundle bundle, MessageLevel level, Object... values) {
    this.codice = codice;
    if (bundle.containsKey(codice)) {
      this.content = MessageFormat.format(bundle.getString(codice), values);
    }
    this.level = level;
  }

  /**
   * Costruisce un messaggio di tipo {@link MessageLevel#INFO} con codice null.
   * @param content il messaggio da utilizzare
   */
  public CodedMessage(String content) {
    this(content, MessageLevel.INFO);
  }
  
  /**
   * Costruisce un messaggio senza codice e specifica il contenuto e il tipo di livello desiderato.
   * @param content il contenuto del messaggio, già effettivamente formattato
   * @param level il tipo di messaggio corretto
   */
  public CodedMessage(String content, MessageLevel level) {
    this.content = content;
    this.level = level;
  }
  
  /**
   * Message Constructor.
   * @param codice the code to be localized
   * @param content the wanted informative message
   */
  public CodedMessage(String codice, String content) {
    this(codice, content, MessageLevel.INFO);
  }
  
  /**
   * Message Constructor.
   * @param codice the code to be localized
   * @param content the wanted informative message
   * @param level the error level
   */
  public CodedMessage(String codice, String content, MessageLevel level) {
    this.codice = codice;
    this.content = content;
    this.level = level;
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

  /**
   * Gets the value of the level property.
   * 
   * @return possible object is {@link MessageLevel }
   */
  @Override
  public MessageLevel getLevel() {
    return level;
  }

  /**
   * Sets the value of the level property.
   * 
   * @param value allowed object is {@link MessageLevel }
   */
  public void setLevel(MessageLevel value) {
    this.level = value;
  }

  /**
   * Gets the value of the content property.
   * 
   * @return possible object is {@link String }
   */
  @Override
  public String getContent() {
    return content;
  }

  /**
   * Sets the value of the content property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setContent(String value) {
    this.content = value;
  }
}
