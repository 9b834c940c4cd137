package it.calvatra.parser;

import java.io.Serializable;

/**
 * Interfaccia che contiene la logica necessaria per parsare una linea, estraendo i suoi dati.
 */
public interface LineParser extends Serializable {
  /**
   * Scompone una linea nei suoi dati, senza curarsi della validità della linea.
   * @param line la stringa da parsare
   * @return array con il risultato delle composizioni. Gli elementi vuoti sono oggetti null. Se la dimensione della
   *         stringa è minore del necessario, i dati sono parzialmente aggiunti
   * @throws Exception se qualcosa va storto
   */
  String[] parse (String line) throws Exception;
  
  /**
   * @return il rispettivo composer del parser, con gli stessi parametri di configurazione
   */
  LineComposer getComposer();

}
