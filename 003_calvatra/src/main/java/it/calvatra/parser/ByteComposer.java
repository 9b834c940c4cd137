package it.calvatra.parser;

import it.calvatra.projects.properties.xml.PropertyElement;
import it.calvatra.projects.properties.xml.PropertyGroup;

import java.nio.charset.Charset;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementazione di {@link LineComposer} per composizione di dati salvati in posizione di byte all'interno del
 * rispettivo stream.
 */
public class ByteComposer implements LineComposer {

  private static final String LAYOUT_PROP = "layout";
  private static final String CHARSET_PROP = "charset";
  private transient Logger log;
  private String layout;
  private String charset = Charset.defaultCharset().name();
  private Integer[] columnsBytes;

  /**
   * Costruttore vuoto: attenzione il layout va specificato prima di utilizzare l'elemento.
   */
  public ByteComposer() {
  }

  /**
   * Costruisce un nuovo {@code ByteComposer} con il layout specificato.
   * @param layout il layout in cui i dati sono salvati / vanno salvati, espresso come numero di byte separati da
   *        virgole
   */
  public ByteComposer(String layout) {
    this();
    setLayout(layout);
  }

  /**
   * Costruisce un nuovo {@code ByteComposer} con layout e charset specificati.
   * @param layout il layout in cui i dati sono salvati / vanno salvati, espresso come numero di byte separati da
   *        virgole
   * @param charset il formato di codifica utilizzato: se non supportato, viene ignorato e si usa quello di default di
   *        sistema
   */
  public ByteComposer(String layout, String charset) {
    this();
    setLayout(layout);
    setCharset(charset);
  }

  /**
   * Costruttore per deserializzazione.
   * @param props le proprietà desiderate
   */
  public ByteComposer(PropertyGroup props) {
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
  public String compose(String[] columns) throws Exception {
    if (layout == null) {
      throw new Exception("No layout has been specified for class " + getClass().getName());
    }
    String line = null;
    for (int i = 0; i < columnsBytes.length; i++) {
      byte[] columnBytes = new byte[columnsBytes[i]];
      // le colonne vuote (null) vengono riempite di soli spazi
      byte[] filledBytes = columns[i] == null ? new byte[0] : columns[i].getBytes(charset);
      for (int cb = 0; cb < columnBytes.length; cb++) {
        if (filledBytes.length <= cb) {
          columnBytes[cb] = ' ';
        } else {
          columnBytes[cb] = filledBytes[cb];
        }
      }
      String column = new String(columnBytes, charset);
      if (line == null) {
        line = column;
      } else {
        line += column;
      }
    }
    return line;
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
  public ByteParser getParser() {
    return new ByteParser(layout, charset);
  }

  private Logger getLog() {
    if (log == null) {
      log = LoggerFactory.getLogger(getClass());
    }
    return log;
  }
}
