/*
 * Holds one WHERE fragment and the named parameters it uses; Search merges these parameters into
 * its own map when the fragment is not blank.
 */
package it.calvatra.criteria.search;

import java.util.HashMap;
import java.util.Map;

public class SearchCondition {

  private String clause;
  private Map<String, Object> parameters;

  public SearchCondition() {
    // "1=1" is always true, so the default condition filters nothing and has no parameters.
    this("1=1", null);
  }

  public SearchCondition(String clause) {
    this(clause, null);
  }

  public SearchCondition(String clause, String parameterName, Object parameterValue) {
    this.clause = clause;
    // The map is created only for a non-null name; otherwise parameters stay null.
    if (parameterName != null) {
      parameters = new HashMap<String, Object>();
      parameters.put(parameterName, parameterValue);
    }
  }

  public SearchCondition(String clause, Map<String, Object> parameters) {
    this.clause = clause;
    this.parameters = parameters;
  }

  public String getClause() {
    return clause;
  }

  public void setClause(String clause) {
    this.clause = clause;
  }

  public Map<String, Object> getParameters() {
    return parameters;
  }

  public void setParameters(Map<String, Object> parameters) {
    this.parameters = parameters;
  }

}
