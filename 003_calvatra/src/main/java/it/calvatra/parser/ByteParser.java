package it.calvatra.parser;

import it.calvatra.projects.properties.xml.PropertyElement;
import it.calvatra.projects.properties.xml.PropertyGroup;

import java.nio.charset.Charset;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementazione di {@link LineParser} per parsing di linee con dati salvati in posizione di byte.
 */
public class ByteParser implements LineParser {
  private static final long serialVersionUID = 6949190072000961474L;
  private static final String LAYOUT_PROP = "layout";
  private static final String CHARSET_PROP = "charset";
  private transient Logger log;
  private String layout;
  private String charset = Charset.defaultCharset().name();
  private Integer[] columnsBytes;

  /**
   * Costruttore vuoto: attenzione il layout va specificato prima di utilizzare l'elemento.
   */
  public ByteParser() {
  }

  /**
   * Costruisce un nuovo {@code ByteParser} con il layout specificato.
   * @param layout il layout in cui i dati sono salvati / vanno salvati, espresso come numero di byte separati da
   *        virgole
   */
  public ByteParser(String layout) {
    this();
    setLayout(layout);
  }

  /**
   * Costruisce un nuovo {@code ByteParser} con layout e charset specificati.
   * @param layout il layout in cui i dati sono salvati / vanno salvati, espresso come numero di byte separati da
   *        virgole
   * @param charset il formato di codifica utilizzato: se non supportato, viene ignorato e si usa quello di default di
   *        sistema
   */
  public ByteParser(String layout, String charset) {
    this();
    setLayout(layout);
    setCharset(charset);
  }

  /**
   * Costruttore per deserializzazione.
   * @param props le proprietà desiderate
   */
  public ByteParser(PropertyGroup props) {
    this();
    List<PropertyElement> properties = props.getProperty();
    for (PropertyElement property : properties) {
      if (property.getName().equals(LAYOUT_PROP)) {
        setLayout(property.getValue());
      } else if (property.getName().equals(CHARSET_PROP)) {
        setCharset(property.getValue());
      }
    }
  }

  @Override
  public String[] parse(String line) throws Exception {
    if (layout == null) {
      throw new Exception("No layout has been specified for class " + getClass().getName());
    }
    byte[] lineBytes = line.getBytes(charset);
    String[] columns = new String[columnsBytes.length];
    int offset = 0;
    for (int i = 0; i < columnsBytes.length; i++) {
      // se la linea è più corta del layout, le colonne mancanti restano null
      int length = Math.min(columnsBytes[i], lineBytes.length - offset);
      if (length <= 0) {
        break;
      }
      String columnValue = new String(lineBytes, offset, length, charset);
      columnValue = columnValue.trim();
      if (!columnValue.equals("")) {
        columns[i] = columnValue;
      }
      offset += columnsBytes[i];
    }
    return columns;
  }

  /**
   * Definisce il layout del file che si sta parsando.
   * @param layout una stringa con separato da virgole il numero di byte occupati da ciascun dato
   */
  public void setLayout(String layout) {
    this.layout = layout;
    StringTokenizer tokenizer = new StringTokenizer(layout, ",");
    columnsBytes = new Integer[tokenizer.countTokens()];
    int i = -1;
    while (tokenizer.hasMoreTokens()) {
      i++;
      columnsBytes[i] = Integer.parseInt(tokenizer.nextToken());
    }
  }

  /**
   * @return il layout definito
   */
  public String getLayout() {
    return layout;
  }
  
  /**
   * @return il charset utilizzato per la decodifica dei byte in caratteri
   */
  public String getCharset() {
    return charset;
  }
  
  /**
   * Cambia il charset utilizzato per la decodifica dei byte del file. 
   * @param charset il charset desiderato
   */
  public void setCharset(String charset) {
    if (!Charset.isSupported(charset)) {
      getLog().warn("Charset " + charset + " is not supported, system default charset will be used instead");
      return;
    }
    this.charset = charset;
  }

  @Override
  public ByteComposer getComposer() {
    return new ByteComposer(layout, charset);
  }

  private Logger getLog() {
    if (log == null) {
      log = LoggerFactory.getLogger(getClass());
    }
    return log;
  }
}
