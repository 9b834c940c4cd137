package it.calvatra.pojo;

/**
 * Specifica che l'oggetto ha una descrizione. 
 * 
 */
public interface Named {
  /**
   * @return la descrizione associata all'elemento
   */
  public String getDescrizione();
}
