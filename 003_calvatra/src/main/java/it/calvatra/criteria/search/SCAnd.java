/*
 * Logical criterion that joins its sub-criteria with AND by passing that operator to SCLogical.
 */
package it.calvatra.criteria.search;

import java.util.List;

public class SCAnd extends SCLogical {

    private static final long serialVersionUID = 1L;

    @Deprecated
    public SCAnd(SearchCriterion... criteria) {
        super("AND", criteria);
    }

    public SCAnd(JPQLWhere... criteria) {
        super("AND", criteria);
    }

    public SCAnd(List<JPQLWhere> criterias) {
        super("AND", criterias);
    }

    @Override
    public SCAnd clone() {
        // The copy is rebuilt through the List constructor from getCriterias().
        return new SCAnd(getCriterias());
    }

}
