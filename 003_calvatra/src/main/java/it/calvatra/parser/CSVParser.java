package it.calvatra.parser;

import it.calvatra.projects.properties.xml.PropertyGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementazione di {@link LineParser} per il parsing di linee CSV.
 */
public class CSVParser implements LineParser {
  private static final long serialVersionUID = 1L;
  private final String separator;

  /**
   * Costruisce un CSV Parser definendo il separatore desiderato.
   * 
   * @param separator il separatore desiderato
   */
  public CSVParser(String separator) {
    this.separator = separator;
  }

  /**
   * Costruisce un CSV Parser con le proprietà desiderate: le stesse del {@link CSVComposer}.
   *
   * @param props le proprietà per la configurazione
   */
  public CSVParser(PropertyGroup props) {
    this(new CSVComposer(props).getSeparator());
  }

  @Override
  public String[] parse(String line) {
    List<String> columns = new ArrayList<String>();
    StringBuilder column = new StringBuilder();
    boolean quoted = false;
    int i = 0;
    while (i < line.length()) {
      char c = line.charAt(i);
      if (quoted) {
        if (c != '"') {
          column.append(c);
        } else if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
          column.append('"');
          i++;
        } else {
          quoted = false;
        }
        i++;
      } else if (c == '"') {
        quoted = true;
        i++;
      } else if (line.startsWith(separator, i)) {
        columns.add(column.length() == 0 ? null : column.toString());
        column.setLength(0);
        i += separator.length();
      } else {
        column.append(c);
        i++;
      }
    }
    columns.add(column.length() == 0 ? null : column.toString());
    return columns.toArray(new String[columns.size()]);
  }

  @Override
  public CSVComposer getComposer() {
    return new CSVComposer(separator);
  }
}
