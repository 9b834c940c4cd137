/*
 * Contract for finding, retrieving and counting entities of a class, filtered by search criteria.
 */
package it.calvatra.criteria.search;

import java.util.Collection;

public interface SearchEngine {

  Collection<?> find(Class<?> clazz, SearchCriterion... criteria) throws Exception;

  Object retrieve(Class<?> clazz, Object object) throws Exception;

  Long count(Class<?> clazz, SearchCriterion... criterion) throws Exception;

}
