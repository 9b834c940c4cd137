package it.calvatra.criteria.search;

/**
 * Criterio per la ricerca
 * <br/>
 * NON contiene metodi 'load' per il caricamento
 * dello stesso da un xml, per cui ogni implementazione
 * dovrà prevedere un costruttore senza argomenti di
 * default
 *
 */
public interface JPQLWhere extends JPQLCriterion<SearchCondition> {

    /**
     * clona il criterio che dovrebbe essere mantenuto
     * immutabile (altrimenti la clausola where non risulta
     * modificabile dal programmatore in tutti i propri casi)
     */
    JPQLWhere clone();

}
