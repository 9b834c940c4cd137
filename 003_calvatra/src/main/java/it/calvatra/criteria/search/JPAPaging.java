package it.calvatra.criteria.search;

/**
 * Paging nativo di JPA
 */
public interface JPAPaging extends SearchCriterion {

    /**
     * numero di righe da restituire
     */
    Integer getItems();

    /**
     * offset delle righe da estrarre (0: partire da riga 1)
     */
    Integer getOffset();

    JPAPaging clone();

}
