package it.calvatra.pojo;

import java.io.Serializable;

/**
 * Classe contenente elementi indicanti la riuscita di un'operazione all'interno del sistema, con contenuti arbitrari.
 * 
 * @param <T> il tipo del risultato
 * @param <M> il tipo degli elementi extra
 */
public class ResultWrapperImpl<T, M> implements ResultWrapper<T, M>, Serializable {

  /**
   * Il risultato dell'operazione effettuata. 
   */
  private T result;
  /**
   * gli eventuali elementi extra ritornati per l'operazione effettuata. 
   */
  private M extras;
  /**
   * il flag indicante il successo della chiamata richiesta. 
   */
  private boolean success;

  /**
   * Costruisce un oggetto utilizzato per contenere il risultato di una operazione.
   */
  public ResultWrapperImpl() {
    this(null, null, true);
  }

  /**
   * Costruisce un oggetto utilizzato per contenere il risultato di una operazione con i dati specificati. Il flag del success sarà
   * sempre {@code true}.
   */
  public ResultWrapperImpl(T result, M extras) {
    this(result, extras, true);
  }

  /**
   * Costruisce l'elemento del result popolando secondo le informazioni dei parametri indicati. 
   */
  public ResultWrapperImpl(T result, M extras, boolean success) {
    this.result = result;
    this.extras = extras;
    this.success = success;
  }

  /** 
   * @see it.calvatra.pojo.ResultWrapper#getResult()
   */
  @Override
  public T getResult() {
    return result;
  }
  
  /**
   * Permette di manipolare il risultato finale.
   * 
   * @param result il risultato delle operazioni da aggiungere
   * @see #getResult()
   */
  public void setResult(T result) {
    this.result = result;
  }

  /** 
   * @see it.calvatra.pojo.ResultWrapper#getExtras()
   */
  @Override
  public M getExtras() {
    return extras;
  }

  /**
   * Permette di manipolare gli elementi extra.
   * 
   * @param extras gli elementi extra da aggiungere al risultato
   * @see #getExtras()
   */
  public void setExtras(M extras) {
    this.extras = extras;
  }

  /** 
   * @see it.calvatra.pojo.ResultWrapper#isSuccess()
   */
  @Override
  public boolean isSuccess() {
    return success;
  }

  /**
   * Permette di impostare manualmente il risultato della operazione.
   * 
   * @param success il flag indicante la riuscita della chiamata dell'operazione di riferimento
   * @see #isSuccess()
   */
  public void setSuccess(boolean success) {
    this.success = success;
  }

}
