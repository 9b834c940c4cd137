package it.calvatra.parser;

import it.calvatra.projects.properties.xml.PropertyElement;
import it.calvatra.projects.properties.xml.PropertyGroup;

import java.util.List;

/**
 * Implementazione di {@link LineComposer} per la composizione di linee CSV.
 */
public class CSVComposer implements LineComposer {
  private static final String SEPARATOR_PROP = "separator";
  /**
   * Il separatore di default: la virgola.
   */
  public static final String DEFAULT_SEPARATOR = ",";
  private String separator;

  /**
   * Costruisce un CSV Composer con il separatore di default: la virgola.
   */
  public CSVComposer() {
    this(DEFAULT_SEPARATOR);
  }

  /**
   * Costruisce un CSV Composer definendo il separatore desiderato.
   * 
   * @param separator il separatore desiderato
   */
  public CSVComposer(String separator) {
    setSeparator(separator);
  }

  /**
   * Costruisce un CSV Composer con le proprietà desiderate.
   *
   * @param props le proprietà per la configurazione
   */
  public CSVComposer(PropertyGroup props) {
    this();
    List<PropertyElement> properties = props.getProperty();
    for (PropertyElement property : properties) {
      if (property.getName().equals(SEPARATOR_PROP)) {
        setSeparator(property.getValue());
      }
    }
  }

  @Override
  public String compose(String[] columns) {
    String line = null;
    for (String column : columns) {
      if (column == null) {
        column = "";
      }
      if (column.contains(separator) || column.contains("\"")) {
        column = column.replace("\"", "\"\"");
        column = "\"" + column + "\"";
      }
      if (line == null) {
        line = column;
      } else {
        line += separator + column;
      }
    }
    return line;
  }

  /**
   * @return il {@link #separator} utilizzato
   */
  public String getSeparator() {
    return separator;
  }

  /**
   * @param separator il {@link #separator} da utilizzare
   */
  public void setSeparator(String separator) {
    this.separator = separator;
  }

  @Override
  public CSVParser getParser() {
    return new CSVParser(separator);
  }
}
