/*
 * A criterion builds its part of a query, of type T, against a Search.
 */
package it.calvatra.criteria.search;

import java.io.Serializable;

public interface SearchCriterion<T> extends Serializable, Cloneable {

  T build(Search search) throws Exception;

  SearchCriterion<T> clone();

}
