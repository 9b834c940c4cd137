package it.calvatra.criteria;

import it.calvatra.criteria.search.Search;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchFrom;
import it.calvatra.criteria.search.SearchSubject;

/**
 * Fcatory che provvede alla creazione di un oggetto {@link Search}, a partire dal tipo di dato per  cui devono essere eseguite le ricerche.
 */
public interface SearchFactory {

	/**
	 * Creazione di un oggetto {@link Search}, senza alcun criterio di ricerca.
	 * 
	 * @param entity tipo di bean su cui lavora l'oggetto Search
	 * @return un oggetto search, completamente vuoto.
	 */
	Search create(SearchFrom entity);

	/**
	 * * Creazione di un oggetto {@link Search}, con alcuni criteri di ricerca gia' settati.
	 * 
	 * @param entity tipo di bean su cui lavora l'oggetto Search.
	 * @param criteria lista di criteri di ricerca da applicare.
	 * @return oggetto Search, con i criteri di ricerca impostati.
	 */
	Search create(SearchFrom entity, SearchCriterion... criteria);

	/**
	 * * * Creazione di un oggetto {@link Search}, con alcuni criteri di ricerca gia' settati.
	 * 
	 * @param id classe che rappresenta il tipo dell'identificativo del bean su cui lavora l'oggetto Search.
	 * @param entity tipo di bean su cui lavora l'oggetto Search.
	 * @param criteria lista di criteri di ricerca da applicare.
	 * @return oggetto Search, con i criteri di ricerca impostati.
	 */
	Search create(SearchSubject id, SearchFrom entity, SearchCriterion... criteria);
}
