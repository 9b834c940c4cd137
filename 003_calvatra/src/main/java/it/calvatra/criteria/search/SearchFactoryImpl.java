/*
 * Creates root searches with no parent, so each keeps its own parameter counter. A null subject
 * becomes the default subject selecting the FROM alias, and a null criteria array adds nothing.
 */
package it.calvatra.criteria.search;

import it.calvatra.criteria.SearchFactory;

/**
 * <p>
 * Costruisce un oggetto {@link Search}
 * </p>
 */
public class SearchFactoryImpl implements SearchFactory {

  @Override
  public Search create(SearchFrom from) {
    return new Search(null, null, from, (SearchCriterion[]) null);
  }

  @Override
  public Search create(SearchFrom from, SearchCriterion... criteria) {
    return new Search(null, null, from, criteria);
  }

  @Override
  public Search create(SearchSubject subject, SearchFrom from, SearchCriterion... criteria) {
    return new Search(null, subject, from, criteria);
  }

}
