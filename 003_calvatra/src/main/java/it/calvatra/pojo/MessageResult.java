package it.calvatra.pojo;

import it.calvatra.enums.MessageLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * classe che incapsula un result di vario tipo, associandolo ad un elenco di messaggi.
 * 
 * @param <T> il tipo di oggetto da associare al risultato del metodo
 * @param <M> il tipo di messaggio ({@link Message})
 */
public class MessageResult<T, M extends Message> implements ResultWrapper<T, Collection<M>> {

  /**
   * Il risultato dell'operazione.
   */
  private T result;
  /**
   * La lista di messaggi da restituire.
   */
  private final Collection<M> messages = new ArrayList<M>();
  /**
   * Indica se c'è bisogno di ricalcolare il success flag, ogni volta che vengono aggiunti messaggi.
   */
  private boolean processMessage = false;
  /**
   * Flag indicante il successo.
   */
  private boolean success = true;

  /**
   * Costruisce un oggetto {@code MessageResult} senza risultato associato e con una lista di messaggi vuota.
   * <p>In questo caso il campo {@code success} dell'oggetto {@code MessageResult} verrà impostato
   *    a {@code true}, fatto salvo non vengano aggiunti messaggi di livello {@link MessageLevel#ERROR} o superiore.</p>
   * 
   * @see #addMessage(Message)
   * @see #setSuccess(boolean)
   */
  public MessageResult() {
    this(null, true);
  }
  
  /**
   * Costruisce un oggetto {@code MessageResult} senza risultato associato e con una lista di messaggi vuota,
   * impostando il flag di successo indicato.
   * 
   * @param success flag indicante il successo della chiamata
   * @see #addMessage(Message)
   * @see #setSuccess(boolean)
   */
  public MessageResult(boolean success) {
    this(null, success);
  }

  /**
   * Costruisce un oggetto {@code MessageResult} a partire solamente dall'oggetto associato. La lista di messaggi viene inizializzata sempre con 
   * una lista vuota, di cui si potrà gestire, anche mediante espliciti metodi di aggiunta.
   * <p>In questo caso il campo {@code success} dell'oggetto {@code MessageResult} verrà impostato
   *    a {@code true}, fatto salvo non vengano aggiunti messaggi di livello {@link MessageLevel#ERROR} o superiore.</p>
   * 
   * @param result il risultato della chiamata
   * @see #addMessage(Message)
   * @see #setSuccess(boolean)
   */
  public MessageResult(T result) {
    this(result, true);
  }

  /**
   * Costruisce esclusivamente un oggetto {@code MessageResult} a partire dai suoi due elementi. Da ricordare che il flag {@code success} sarà immutato,
   * indipendentemente dal livello di errore
   * 
   * @param result il risultato della chiamata al metodo
   * @param success flag indicante il successo della chiamata
   * @see #addMessage(Message)
   */
  public MessageResult(T result, boolean success) {
    super();
    this.result = result;
    this.success = success;
    this.processMessage = false;
  }

  /**
   * Costruisce un oggetto {@code MessageResult} a partire dai suoi due elementi. Il campo {@code success} dell'oggetto {@code MessageResult} verrà impostato
   * a {@code true}, fatto salvo siano presenti messaggi di livello {@link MessageLevel#ERROR} o superiore.
   * 
   * @param result il risultato della chiamata al metodo
   * @param messages la lista di messaggi associati al risultato
   * @see #MessageResult(Object, Collection, boolean)
   */
  public MessageResult(T result, Collection<? extends M> messages) {
    this(result, true);
    this.messages.addAll(messages);
    this.processMessage = true;
  }

  /**
   * Costruisce un oggetto {@code MessageResult} a partire dai suoi tre 'campi'. Da ricordare che il flag {@code success} sarà immutato,
   * indipendentemente dal livello di errore
   * 
   * @param result il risultato della chiamata al metodo
   * @param messages la lista di messaggi associati al risultato
   * @param success flag indicante la riuscita della chiamata: da notare che tale valore sarà utilizzato tale e quale, senza
   *        ricalcolarlo dai messaggi
   * @see #MessageResult(Object, Collection)
   * @see #MessageResult(Object, boolean)
   */
  public MessageResult(T result, Collection<? extends M> messages, boolean success) {
    this(result, success);
    this.messages.addAll(messages);
    this.processMessage = false;
  }

  /**
   * @see ResultWrapper#getResult()
   */
  @Override
  public T getResult() {
    return result;
  }
  
  /**
   * @param result il risultato dell'operazione
   */
  public void setResult(T result) {
    this.result = result;
  }

  /**
   * Aggiunge un messaggio ai messaggi fin lì processati; il flag di successo verrà ricalcolato.
   * 
   * @param message il messaggio da aggiungere
   * @see #getMessages()
   */
  public void addMessage(M message) {
    this.processMessage = true;
    messages.add(message);
  }

  /**
   * Permette l'aggiunta di una lista di {@link Message}i agli elementi fino a qui aggiunti; il flag di successo
   * verrà ricalcolato.
   * 
   * @param messages la lista di messaggi da aggiungere
   * @see #addMessage(Message)
   * @see #getMessages()
   */
  public void addMessages(Collection<? extends M> messages) {
    this.processMessage = true;
    this.messages.addAll(messages);
  }

  /**
   * @see ResultWrapper#getExtras()
   */
  @Override
  public Collection<M> getExtras() {
    return getMessages();
  }
  
  /**
   * @return la collection unmodificabile dei messaggi da restituire
   * @see #addMessage(Message)
   * @see #addMessages(Collection)
   */
  public Collection<M> getMessages() {
    return Collections.unmodifiableCollection(messages);
  }

  /**
   * @see ResultWrapper#isSuccess()
   */
  @Override
  public boolean isSuccess() {
    if (!processMessage) {
      return this.success;
    }
    this.success = true;
    for (M message : messages) {
      if (message.getLevel().compareTo(MessageLevel.ERROR) >= 0)
        this.success = false;
    }
    this.processMessage = false;
    return this.success;
  }

  /**
   * @param success flag indicante la riuscita della chiamata dell'operazione sottostante
   * @see #isSuccess()
   */
  public void setSuccess(boolean success) {
    this.success = success;
    this.processMessage = false;
  }

  /**
   * Effettua l'append al risultato (elenco messaggi+flag riuscita) di un altro {@code MessageResult}. Ovviamente
   * non va bene quando le tipologie di {@link Message} sono diversi. In ogni caso ritorna il result del parametro passato.
   * 
   * @param result il risultato da aggiungere, sia come tipologia di risultato che come messaggio
   * @return il risultato associato al parametro passato, utile per chiamate a catena
   */
  public <X> X append(MessageResult<X, ? extends M> result) {
    this.messages.addAll(result.getMessages());
    if (!result.isSuccess()) {
      this.success = false;
      this.processMessage = false;
    }
    return result.getResult();
  }

}
