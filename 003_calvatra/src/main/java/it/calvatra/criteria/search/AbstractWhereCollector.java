/*
 * Combines the conditions of several where criteria into one parenthesized JPQL condition.
 * Subclasses supply the criteria list, the logical operator and whether to prefix NOT. Each
 * criterion is cloned and passed through the search's hook before it is built, and the parameters
 * of all built conditions are merged into one map.
 */
package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractWhereCollector {

    protected abstract List<JPQLWhere> getCriterias();
    protected abstract String getOperator();
    protected abstract boolean isNot();

    /**
     * Costruisce la condizione per la clausola WHERE unendo
     * con l'operatore logico le condizioni dei singoli criteri.
     */
    public SearchCondition buildCriterias(Search search) throws Exception {
        Map<String, Object> whereParameters = new HashMap<>();
        List<String> clauses = new ArrayList<>();
        for(JPQLWhere criterio : getCriterias()) {
            if (criterio != null) {
                // clono il criterio
                criterio = criterio.clone();
                criterio = search.onBeforeCriterionBuild(criterio);
                SearchCondition w = criterio.build(search);
                // A criterion with nothing to filter (null or blank clause) adds neither a clause
                // nor an operator to the join.
                if (w == null || StringUtils.isBlank(w.getClause())) {
                    continue;
                }
                clauses.add(w.getClause());
                if (w.getParameters() != null) {
                    // On duplicate parameter names the later criterion's value replaces the
                    // earlier one.
                    whereParameters.putAll(w.getParameters());
                }
            }
        }
        String sq;
        if (clauses.isEmpty()) {
            // criteri non espressi: ignorati per AND e NOR
            if (getOperator().equals("AND") || getOperator().equals("NOR")) {
                // condizioni ininfluenti
                sq = null;
            } else {
                // condizione sempre falsa per gli altri operatori
                sq = "1 = 0";
            }
        } else {
            // Example: clauses "a = :x" and "b = :y" with operator OR and no negation give "( a =
            // :x OR b = :y )".
            sq = (isNot() ? "NOT " : "") + "( " + ListUtils.join(" " + getOperator() + " ", clauses) + " )";
        }
        if (sq == null) {
            // A null result tells the caller there is no condition to add.
            return null;
        }
        return new SearchCondition(sq, whereParameters);
    }

}
