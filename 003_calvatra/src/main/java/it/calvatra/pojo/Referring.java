package it.calvatra.pojo;

/**
 * Indica un elemento che mantiene un riferimento a un altro oggetto.
 * 
 */
public interface Referring {
  /**
   * @return l'oggetto di riferimento dell'elemento corrente
   * @see #setReference(Object)
   */
  public Object getReference();
  /**
   * @param obj l'oggetto da associare all'elemento corrente
   * @see #getReference()
   */
  public void setReference(Object obj);
}
