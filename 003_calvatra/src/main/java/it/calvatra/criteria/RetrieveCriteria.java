package it.calvatra.criteria;

import it.calvatra.criteria.search.SearchCriterion;

/**
 * Interfaccia per la creazione di una lista di criteri di ricerca, da applicare per il recupero di un dato.
 * 
 *
 * @param <T> il tipo di dato per cui ricavare i criteri di ricerca.
 */
public interface RetrieveCriteria<T> {

	/**
	 * Costruisce una lista di criteri di ricerca.
	 * 
	 * @param entity dato di cui si cerca il match all'interno di un dataspace. Sulla base di esso vengono costruiti i criteri di ricerca.
	 * @return la lista di criteri di ricerca
	 * @throws Exception
	 */
	SearchCriterion[] build(T entity) throws Exception;
}
