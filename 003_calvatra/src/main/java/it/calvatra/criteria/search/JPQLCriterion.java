package it.calvatra.criteria.search;

/**
 * Criterio per la ricerca su entity con JPQL
 * <br/>
 * NON contiene metodi 'load' per il caricamento
 * dello stesso da un xml, per cui ogni implementazione
 * dovrà prevedere un costruttore senza argomenti di
 * default
 *
 */
public interface JPQLCriterion<T> extends SearchCriterion<T> {

    /**
     * clona il criterio che dovrebbe essere mantenuto
     * immutabile (altrimenti la clausola where non risulta
     * modificabile dal programmatore in tutti i propri casi)
     */
    JPQLCriterion<T> clone();

}
