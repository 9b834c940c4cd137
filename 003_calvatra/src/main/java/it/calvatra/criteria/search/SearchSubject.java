/*
 * Lists the output elements of the SELECT clause, with an optional DISTINCT over all of them.
 */
package it.calvatra.criteria.search;

/**
 * <p>
 * Definisce il soggetto della query. <br/>
 * </p>
 */
public class SearchSubject {
  private SearchElement[] searchElements;
  private Boolean distinct;

  public SearchSubject() {
    // The default is a single "*" element, which renders as the FROM alias, so the whole entity is
    // selected.
    this(new SearchElement());
  }

  public SearchSubject(String property) {
    this(false, property);
  }

  public SearchSubject(Boolean count) {
    this(new SearchElement(count));
  }

  public SearchSubject(Boolean distinct, String property) {
    this(distinct, new SearchElement(property));
  }

  public SearchSubject(SearchElement... elements) {
    this(false, elements);
  }

  public SearchSubject(Boolean distinct, SearchElement... elements) {
    this.distinct = distinct;
    this.searchElements = elements;
  }

  /**
   * Elements are joined by commas without spaces, and DISTINCT, when set, goes before all of them.
   * For alias TUser, a "name" element plus a count element gives "TUser.name,COUNT ( * ) ".
   */
  String buildSubject(Search search) throws Exception {
    String what = "";
    for (int i = 0; i < searchElements.length; i++) {
      if (i > 0) {
        what += ",";
      }
      what += searchElements[i].buildElement(search);
    }
    if (distinct) {
      what = "DISTINCT " + what;
    }
    return what;
  }

  public SearchElement[] getSearchElements() {
    return searchElements;
  }

  public void setSearchElements(SearchElement[] searchElements) {
    this.searchElements = searchElements;
  }

  public Boolean getDistinct() {
    return distinct;
  }

  public void setDistinct(Boolean distinct) {
    this.distinct = distinct;
  }

  @Override
  public String toString() {
    return "{ distinct: " + distinct + ", searchElements: " + searchElements + " }";
  }

}
