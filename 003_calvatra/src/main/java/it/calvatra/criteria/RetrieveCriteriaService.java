package it.calvatra.criteria;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Service per la gestione dei criteri di recupero.
 * All'interno del metodo che implementa ogni fetch/enclosure, e' necessario avere a disposizione una lista di criteri di ricerca atta a garantire
 * l'univocita' della query. Per non creare dipendenze tra i layer (per es. tra il facade e il layer che contiene i model), Esistwa un
 * meccanismo di solo recupero di classi che accedono ai dataspace.
 * </p>
 * Di seguito vengono elencati i meccanismi offerti per il recupero di una istanza di {@link RetrieveCriteria}:
 * <ul>
 * <li>utilizzare un meccanismo java 6 di factory e ricerca (service provider interface) - sconsigliato</li>
 * <li>utilizzare tramite reflection il metodo statico findRetrieveCriteria presente in
 * {@link it.calvatra.criteria.search.engine.jpa.AbstractSearchEngine}
 * </li>
 * <li>chiamare direttamente il metodo createRetrieveCriteria di<br>
 * {@link it.calvatra.criteria.search.engine.jpa.AbstractSearchEngine#createRetrieveCriteria(Class)}<br>
 * (necessario poter accedere al jar di JPA). - preferibile</li>
 * </ul>
 * 
 * Utilizzo di un meccanismo di factory e ricerca
 */
public class RetrieveCriteriaService {

	private static RetrieveCriteriaService service;

	private ServiceLoader<RetrieveCriteriaFactory> loader;

	private RetrieveCriteriaService() {
		loader = ServiceLoader.load(RetrieveCriteriaFactory.class);
	}

	/**
	 * Recupero l'istanza del RetrieveCriteriaService.
	 * 
	 * @return istanza di RetrieveCriteriaService.
	 */
	public synchronized static RetrieveCriteriaService getInstance() {
		if (service == null) {
			service = new RetrieveCriteriaService();
		}
		return service;
	}

	/**
	 * Crea un oggetto {@link RetrieveCriteria}, per la classe indicata, utilizzando un meccanismo di factory e ricerca.
	 * 
	 * @param entity classe per cui recuperare l'istanza di {@link RetrieveCriteria}
	 * @return l'istanza di {@link RetrieveCriteria} eventualmente recuperata.
	 * @throws Exception
	 */
	public synchronized <T> RetrieveCriteria<T> create(Class<T> entity) throws Exception {
		RetrieveCriteria<T> rc = null;
		try {
			Iterator<RetrieveCriteriaFactory> factories = loader.iterator();
			while (rc == null && factories.hasNext()) {
				RetrieveCriteriaFactory factory = factories.next();
				rc = factory.create(entity);
			}
		} catch (ServiceConfigurationError serviceError) {
			rc = null;
			serviceError.printStackTrace();
		}

		return rc;
	}
}
