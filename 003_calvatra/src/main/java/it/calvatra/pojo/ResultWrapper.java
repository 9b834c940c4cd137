package it.calvatra.pojo;

/**
 * Interface contenente il risultato di una chiamata (implementata ad esempio da {@link ResultWrapperImpl}).
 * 
 * @param <T> la tipologia di risultato
 * @param <M> l'informazione secondaria in appendice
 */
public interface ResultWrapper<T, M> {

  /**
   * @return il risultato in quanto tale
   */
  public T getResult();

  /**
   * @return eventuali informazioni secondarie associate al risultato
   */
  public M getExtras();

  /**
   * @return true se l'operazione è andata a buon fine
   */
  public boolean isSuccess();

}
