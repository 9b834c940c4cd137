package it.calvatra.pojo;

/**
 * Identifica un oggetto caratterizzato tramite un unico codice (non necessariamente numerico).
 */
public interface Coded {
  /**
   * @return il codice identificativo dell'oggetto
   */
  public String getCodice();
}
