package it.calvatra.criteria;

/**
 * Factory che provvede alla creazione di un oggetto {@link RetrieveCriteria}, a partire dal tipo di dato per cui devono essere definiti i criteri
 * di ricerca.
 */
public interface RetrieveCriteriaFactory {

	/**
	 * Crea un oggetto {@link RetrieveCriteria} a partire dal tipo di dato per cui deve essere applicato.
	 * 
	 * @param clazz classe del tipo di dato per cui devono essere definiti i criteri di ricerca.
	 * @return l'oggetto RetrieveCriteria (= lista di criteri di ricerca).
	 * @throws Exception
	 */
	<T> RetrieveCriteria<T> create(Class<T> clazz) throws Exception;
}
