/*
 * Builds a single comparison between a translated property and one named parameter, using an
 * operator that must appear in Search.operators. A null value yields no condition, so the
 * criterion is skipped when it is collected. ignoreCase wraps both sides in UPPER, and entity-bean
 * properties are accepted.
 */
package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

public class SCCompare implements PropertySearchCriterion, JPQLWhere {

    private static final long serialVersionUID = 1L;

    private String property;
    private String operator = "=";
    private Object value;
    private boolean ignoreCase = false;

    public SCCompare() {}

    public SCCompare(Object value) {
        // "*" is stored as the property name and passed as is to toJPQLProperty at build time.
        this("*", value);
    }

    /**
     * @param ignoreCase insensibile al case (solo se property e value sono di tipo String)
     */
    public SCCompare(String property, String operator, Object value, boolean ignoreCase) {
        this(property, operator, value);
        this.ignoreCase = ignoreCase;
    }

    public SCCompare(String property, String operator, Object value) {
        this.property = property;
        this.operator = operator;
        this.value = value;
        // The operator is checked only in the constructors; setOperator stores any string
        // unchecked.
        if (ListUtils.findObject(operator, (Object[]) Search.operators) == null) {
            throw new IllegalArgumentException("Operatore " + operator + " non definito");
        }
    }

    /**
     * utilizza l'operatore di uguaglianza =
     */
    public SCCompare(String property, Object value) {
        this(property, "=", value);
    }

    /**
     * utilizza l'operatore di uguaglianza =
     */
    public SCCompare(String property, Object value, boolean ignoreCase) {
        this(property, "=", value, ignoreCase);
    }

    @Override
    public SearchCondition build(Search search) throws Exception {
        if (this.getValue() == null) {
            // Returning null before createParameterName means a missing value uses up no parameter
            // name.
            return null;
        }
        String propName = search.toJPQLProperty(property);
        String prmName = search.createParameterName();
        // Example: property name, operator "=" and value "rossi" give "name = :p", or "UPPER(name)
        // = UPPER (:p)" with ignoreCase. Here p is the name from the search and name is the
        // translated property.
        String jpql = isIgnoreCase() ?
                "UPPER(" + propName + ") " + getOperator() + " UPPER (:" + prmName + ")" :
                propName + " " + getOperator() + " :" + prmName;
        return new SearchCondition(jpql, prmName, getValue());
    }

    @Override
    public String getProperty() {
        return property;
    }

    @Override
    public void setProperty(String property) {
        this.property = property;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    @Override
    public boolean entityPropertyAllowed() {
        return true;
    }

    @Override
    public SCCompare clone() {
        // Clone passes the operator through the constructor check again.
        return new SCCompare(property, operator, value, ignoreCase);
    }

}
