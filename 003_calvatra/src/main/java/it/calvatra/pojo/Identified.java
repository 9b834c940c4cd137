package it.calvatra.pojo;

/**
 * Specifica che l'implementazione è univocamente identificata: in pratica esiste una chiave univoca che specifica
 * l'unicità dell'oggetto.
 */
public interface Identified {

  /**
   * @return la stringa che identifica univocamente l'oggetto
   */
  public String getIdentifier();
}
