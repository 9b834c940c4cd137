/*
 * Two test implementations of the criteria extension points. Factory answers only for Comune and
 * adds an equality on codice to the criteria its SimpleRetrieveCriteria base builds. Engine runs
 * each Search built by SearchService on a fresh EntityManager from Jpa and closes it afterwards.
 * retrieve and count reach the same runner, retrieve by way of find.
 */
package it.calvatra.criteria;

import it.calvatra.criteria.search.SCCompare;
import it.calvatra.criteria.search.Search;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchEngine;
import it.calvatra.criteria.search.SearchFrom;
import it.calvatra.criteria.search.SearchSubject;
import it.calvatra.model.Comune;
import it.calvatra.model.Jpa;

import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * What a caller plugs in: a look-up of comuni by code (registered in META-INF/services) and a
 * search engine on the test persistence unit (named by the CriteriaProperties system property)
 */
public class CallerCriteria {

	public static class Factory implements RetrieveCriteriaFactory {
		@Override
		@SuppressWarnings("unchecked")
		public <T> RetrieveCriteria<T> create(Class<T> clazz) {
			// Any other class gets null; PluggableLookupTest expects null for Assistito.
			if (!Comune.class.equals(clazz)) {
				return null;
			}
			return (RetrieveCriteria<T>) new SimpleRetrieveCriteria<Comune>() {
				@Override
				public List<SearchCriterion> getCriteriaList(Comune comune) throws Exception {
					List<SearchCriterion> criteria = super.getCriteriaList(comune);
					// Without a codice no comparison is added and only the base criteria remain.
					if (comune.getCodice() != null) {
						criteria.add(new SCCompare("codice", comune.getCodice()));
					}
					return criteria;
				}
			};
		}
	}

	public static class Engine implements SearchEngine {

		private List<?> run(Search search) throws Exception {
			EntityManager em = Jpa.open();
			try {
				return Jpa.list(em, search);
			} finally {
				// Closing in finally releases the manager even when the query fails.
				em.close();
			}
		}

		@Override
		public Collection<?> find(Class<?> clazz, SearchCriterion... criteria) throws Exception {
			return run(SearchService.getInstance().create(new SearchFrom(clazz), criteria));
		}

		@Override
		public Object retrieve(Class<?> clazz, Object object) throws Exception {
			// The first match is returned, and with no match iterator().next() throws
			// NoSuchElementException; the raw cast lets a Class<?> reach the generic create.
			return find(clazz, RetrieveCriteriaService.getInstance().create((Class<Object>) clazz).build(object)).iterator().next();
		}

		@Override
		public Long count(Class<?> clazz, SearchCriterion... criteria) throws Exception {
			// A true SearchSubject yields a single count row, read here as Long.
			return (Long) run(SearchService.getInstance().create(new SearchSubject(true), new SearchFrom(clazz), criteria)).get(0);
		}
	}
}
