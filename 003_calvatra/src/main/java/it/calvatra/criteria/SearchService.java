package it.calvatra.criteria;

import it.calvatra.criteria.search.Search;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchFactoryImpl;
import it.calvatra.criteria.search.SearchFrom;
import it.calvatra.criteria.search.SearchSubject;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Service per la gestione di un oggetto {@link Search}.
 * 
 */
public class SearchService {

	private static SearchService service;

	private ServiceLoader<SearchFactory> loader;

	private SearchService() {
		loader = ServiceLoader.load(SearchFactory.class);
	}

	/**
	 * Recupero l'istanza del SearchService.
	 * 
	 * @return istanza di SearchService.
	 */
	public synchronized static SearchService getInstance() {
		if (service == null) {
			service = new SearchService();
		}
		return service;
	}

	/**
	 * Recupero di un'istanza di {@link SearchFactory}, utilizzando un meccanismo di factory e ricerca.
	 * 
	 * @return l'istanza di {@link SearchFactory}
	 */
	public synchronized SearchFactory getSearchFactory() {
		SearchFactory factory = null;
		try {

			Iterator<SearchFactory> factories = loader.iterator();
			while (factory == null && factories.hasNext()) {
				factory = factories.next();
			}
		} catch (ServiceConfigurationError serviceError) {
			factory = null;
			serviceError.printStackTrace();
		}

		if (factory == null) {
			factory = new SearchFactoryImpl();
		}
		return factory;
	}

	/**
	 * Creazione di un oggetto {@link Search}, senza alcun criterio di ricerca.
	 * 
	 * @param entity tipo di bean su cui lavora l'oggetto Search
	 * @return un oggetto search, completamente vuoto.
	 */
	public Search create(SearchFrom entity) throws Exception {
		return getSearchFactory().create(entity);
	}

	/**
	 * Creazione di un oggetto {@link Search}, con alcuni criteri di ricerca gia' settati.
	 * 
	 * @param entity tipo di bean su cui lavora l'oggetto Search.
	 * @param criteria lista di criteri di ricerca da applicare.
	 * @return oggetto Search, con i criteri di ricerca impostati.
	 */
	public Search create(SearchFrom entity, SearchCriterion... criteria) throws Exception {
		return getSearchFactory().create(entity, criteria);
	}

	/**
	 * * Creazione di un oggetto {@link Search}, con alcuni criteri di ricerca gia' settati.
	 * 
	 * @param id classe che rappresenta il tipo dell'identificativo del bean su cui lavora l'oggetto Search.
	 * @param entity tipo di bean su cui lavora l'oggetto Search.
	 * @param criteria lista di criteri di ricerca da applicare.
	 * @return oggetto Search, con i criteri di ricerca impostati.
	 */
	public Search create(SearchSubject id, SearchFrom entity, SearchCriterion... criteria) throws Exception {
		return getSearchFactory().create(id, entity, criteria);
	}

}
