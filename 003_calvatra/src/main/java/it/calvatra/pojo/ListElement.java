package it.calvatra.pojo;

/**
 * Indica un oggetto da visualizzare in una lista, con chiave, testo e prefisso.
 */
public interface ListElement extends Comparable<ListElement> {

  /**
   * @return la chiave dell'oggetto
   * @see #setValue(String)
   */
  public String getValue();

  /**
   * @param key la chiave ({@link #getValue()})
   */
  public void setValue(String key);

  /**
   * @return il testo visualizzato nella lista
   * @see #setText(String)
   */
  public String getText();

  /**
   * @param descr il testo visualizzato ({@link #getText()})
   */
  public void setText(String descr);

  /**
   * @return il prefisso associato all'elemento
   * @see #setPrefix(String)
   */
  public String getPrefix();

  /**
   * @param prefix il prefisso associato all'elemento
   * @see #getPrefix()
   */
  public void setPrefix(String prefix);

}
