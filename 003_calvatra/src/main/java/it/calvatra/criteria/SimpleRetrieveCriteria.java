package it.calvatra.criteria;

import it.calvatra.criteria.search.SCTrue;
import it.calvatra.criteria.search.SearchCriterion;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementazione minimale che costruisce una lista di criteri di ricerca a partire da un bean.
 * 
 *
 * @param <T>
 */
public class SimpleRetrieveCriteria<T> implements RetrieveCriteria<T> {

	@Override
	public SearchCriterion[] build(T entity) throws Exception {
		
		List<SearchCriterion> criteria = getCriteriaList(entity);
		
		if (criteria.size() == 0) {
			//evitare conflitti con l'engine in caso di criteria null o vuoti.
			criteria.add(new SCTrue(false));
		}
		return criteria.toArray(new SearchCriterion[criteria.size()]);
	}
	
	
	
	public List<SearchCriterion> getCriteriaList(T entity) throws Exception {
		return new ArrayList<SearchCriterion>();
		
	}

}
