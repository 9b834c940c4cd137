package it.calvatra.pojo;

/**
 * Rappresenta un elemento di lista in sola lettura: i setter non hanno effetto e i valori sono forniti dai metodi
 * astratti delle sottoclassi.
 */
public abstract class ReadonlyListElement implements ListElement {
  /**
   * Costruttore di default.
   */
  public ReadonlyListElement() {

  }

  @Override
  public final String getValue() {
    return getListKey();
  }

  @Override
  public final void setValue(String key) {
        /* Readonly */
  }

  @Override
  public final String getText() {
    return getListDescr();
  }

  @Override
  public final void setText(String descr) {
        /* Readonly */
  }

  @Override
  public final String getPrefix() {
    return getListPrefix();
  }

  @Override
  public final void setPrefix(String prefix) {
        /* Readonly */
  }

  /**
   * Definisce la chiave dell'elemento della lista.
   * 
   * @return la chiave
   */
  public abstract String getListKey();

  /**
   * Definisce il nome da presentare per l'elemento di lista.
   * 
   * @return il nome da presentare
   */
  public abstract String getListDescr();

  /**
   * @return il prefisso associato: di default è vuoto, ma può essere ridefinito.
   * @see ListElement#getPrefix()
   */
  public String getListPrefix() {
    return "";
  }

  /**
   * Effettua la conversione in array di stringhe, con le stesse informazioni dell'oggetto.
   * 
   * @return l'oggetto {@code ListElement} tradotto in un array di stringhe:
   *         <ol>
   *         <li>il primo con la chiave
   *         <li>il secondo con la descrizione
   *         <li>il terzo con il prefisso
   *         </ol>
   */
  public String[] toArray() {
    String[] array = new String[3];
    array[0] = this.getValue();
    array[1] = this.getText();
    array[2] = this.getPrefix();
    return array;
  }

  @Override
  public int compareTo(ListElement o) {
    return this.getText().compareTo(o.getText());
  }

}
