package it.calvatra.criteria.search;

/**
 * Criterio di ordinamento
 * <br/>
 * NON contiene metodi 'load' per il caricamento
 * dello stesso da un xml, per cui ogni implementazione
 * dovrà prevedere un costruttore senza argomenti di
 * default
 *
 */
public interface JPQLOrderBy extends JPQLCriterion<String> {

    /**
     * clona il criterio che dovrebbe essere mantenuto
     * immutabile (altrimenti la clausola where non risulta
     * modificabile dal programmatore in tutti i propri casi)
     */
    JPQLOrderBy clone();

}
