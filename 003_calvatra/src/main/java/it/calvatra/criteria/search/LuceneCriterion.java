package it.calvatra.criteria.search;

/**
 * Criterio per la ricerca con Index
 * <br/>
 * NON contiene metodi 'load' per il caricamento
 * dello stesso da un xml, per cui ogni implementazione
 * dovrà prevedere un costruttore senza argomenti di
 * default
 *
 */
public interface LuceneCriterion extends SearchCriterion {

    /**
     * clona il criterio che dovrebbe essere mantenuto
     * immutabile (altrimenti la clausola where non risulta
     * modificabile dal programmatore in tutti i propri casi)
     */
    LuceneCriterion clone();

}
