package it.calvatra.criteria;

import it.calvatra.criteria.search.SearchEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe che fornisce accesso alle property configurate.
 */
public class CriteriaProperties {

	/**
	 * Name of the property containig the SearchEngine name.
	 */
	public static final String SEARCHENGINE_PROPERTY_NAME = "it.calvatra.criteria.search.SearchEngine";

	private static Logger log = LoggerFactory.getLogger(CriteriaProperties.class);

	/**
	 * Recupera e inizializza la classe che deve essere utilizzata come search engine.
	 * 
	 * @return search engine
	 */
	public static SearchEngine getSearchEngine() {
		String searchEngineClass = System.getProperty(SEARCHENGINE_PROPERTY_NAME);
		SearchEngine searchEngine = null;
		if (searchEngineClass != null) {
			try {
				searchEngine = (SearchEngine) Class.forName(searchEngineClass).newInstance();
			} catch (Exception e) {
				log.error("Errore nel recupero del search engine", e);
			}
		} else {
			log.warn("Non è stato definito nessun search engine. Le ricerche non potranno essere effettuate.");
		}
		return searchEngine;
	}
}
