package it.calvatra.pojo;

import it.calvatra.enums.MessageLevel;

import java.io.Serializable;

/**
 * Definisce un messaggio, caratterizzato da un livello e da un contenuto.
 * 
 * @param <T> Il tipo di oggetto contenuto
 * @see MessageResult
 */
public interface Message<T> extends Serializable {

  /**
   * @return il livello del messaggio
   */
  public MessageLevel getLevel();

  /**
   * @return i contenuti del messaggio
   */
  public T getContent();

}
