package it.calvatra.criteria.search;

import java.util.Map;

/**
 * Statement JPQL costruito da una {@link Search} con i relativi parametri
 */
public class SearchQuery {

  private String statement;
  private Map<String, Object> parameters;

  public SearchQuery(String statement, Map<String, Object> parameters) {
    this.statement = statement;
    this.parameters = parameters;
  }

  public String getStatement() {
    return statement;
  }

  public Map<String, Object> getParameters() {
    return parameters;
  }

}
