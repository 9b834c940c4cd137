package it.calvatra.pojo;

/**
 * Specifica si tratta di una classe con identificativo universale.
 * 
 */
public interface UniversallyIdentified {

  /**
   * @return un identificativo universale dell'elemento denominato UID
   */
  public String getUid();

}
