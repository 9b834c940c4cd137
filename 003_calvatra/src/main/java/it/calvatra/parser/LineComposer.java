package it.calvatra.parser;

import java.io.Serializable;

/**
 * Interfaccia che contiene la logica necessaria per comporre una linea a partire dai suoi dati.
 */
public interface LineComposer extends Serializable {
  
  /**
   * Compone una linea a partire dai dati estratti.
   * @param columns i dati da utilizzare per la creazione della linea
   * @return la stringa risultato composta come riga destinata alla scrittura
   * @throws Exception se qualcosa va storto
   */
  String compose(String[] columns) throws Exception;

  /**
   * @return il rispettivo parser del composer, con gli stessi parametri di configurazione
   */
  LineParser getParser();
}
