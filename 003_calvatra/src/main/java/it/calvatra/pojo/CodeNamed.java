package it.calvatra.pojo;

/**
 * Specifica che l'oggetto è innanzitutto {@link Coded}, ma anche {@link Named}, permettendo una semplice composizione delle regole. 
 * @see Coded
 * @see Named
 */
public interface CodeNamed extends Coded, Named {
  /*
   * governato dai rispettivi super-interface
   */
}
