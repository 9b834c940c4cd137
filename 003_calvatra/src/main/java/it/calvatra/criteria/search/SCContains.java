/*
 * Builds a JPQL MEMBER OF test that checks whether a value belongs to a collection property,
 * optionally negated with NOT. The value is normally bound as a named parameter. With
 * treatAsProperty its toString() is written straight into the query as the left side, so it can
 * name a column. A null value yields no condition, and entity-bean properties are not accepted.
 */
package it.calvatra.criteria.search;

public class SCContains implements PropertySearchCriterion, JPQLWhere {

    private static final long serialVersionUID = 1L;

    private String property;
    private Object value;
    private boolean notContains = false;
    private boolean treatAsProperty = false;

    public SCContains() {}

    public SCContains(String property, Object value) {
        this(property, value, false, false);
    }

    public SCContains(String property, Object value, boolean notContains) {
        this(property, value, notContains, false);
    }

    /**
     * @param treatAsProperty consente di comparare una colonna del database
     *      con la collection
     */
    public SCContains(String property, Object value, boolean notContains, boolean treatAsProperty) {
        this.property = property;
        this.notContains = notContains;
        this.value = value;
        this.treatAsProperty = treatAsProperty;
    }

    @Override
    public String getProperty() {
        return property;
    }

    @Override
    public void setProperty(String property) {
        this.property = property;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isNotContains() {
        return notContains;
    }

    public void setNotContains(boolean notContains) {
        this.notContains = notContains;
    }

    public boolean isTreatAsProperty() {
        return treatAsProperty;
    }

    public void setTreatAsProperty(boolean treatAsProperty) {
        this.treatAsProperty = treatAsProperty;
    }

    @Override
    public SearchCondition build(Search search) throws Exception {
        if (this.getValue() == null) {
            return null;
        }
        String propName = search.toJPQLProperty(property);
        // In treatAsProperty mode the value's text is the left operand; otherwise it is replaced
        // by a fresh parameter name.
        String parName = value.toString();
        if (!treatAsProperty) {
            parName = search.createParameterName();
        }
        // Example: property tags, value "x" and notContains true give ":p NOT MEMBER OF tags" with
        // p bound to "x". With treatAsProperty and value "code" the result is "code NOT MEMBER OF
        // tags" with no parameters.
        String jpql = (treatAsProperty ? "" : ":") + parName + " " + (isNotContains() ? "NOT " : "") + "MEMBER OF " + propName;
        // Only the parameter mode passes a name and a value to SearchCondition.
        return treatAsProperty ? new SearchCondition(jpql) : new SearchCondition(jpql, parName, getValue());
    }

    @Override
    public boolean entityPropertyAllowed() {
        return false;
    }

    @Override
    public SCContains clone() {
        // All four fields are copied, with no operator check involved.
        return new SCContains(property, value, notContains, treatAsProperty);
    }

}
