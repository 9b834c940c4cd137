package it.calvatra.criteria.search;

/**
 * Clausola di join JPQL con il relativo alias
 */
public class SearchJoin {

  private String alias;
  private String clause;

  public SearchJoin(String alias, String clause) {
    this.alias = alias;
    this.clause = clause;
  }

  public String getAlias() {
    return alias;
  }

  public String getClause() {
    return clause;
  }

}
