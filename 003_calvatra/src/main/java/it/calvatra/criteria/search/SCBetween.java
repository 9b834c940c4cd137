/*
 * Builds a JPQL range test on one property of the form value1 op1 property AND property op2
 * value2, with each operator limited to < or <=. Both bounds become named parameters, ignoreCase
 * wraps every side in LOWER, and reverse wraps the whole condition in NOT. Property names are
 * translated through the search, and entity-bean properties are not accepted.
 */
package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class SCBetween implements PropertySearchCriterion, JPQLWhere {

    private static final long serialVersionUID = 1L;

    private String property;
    private String operator1;
    private String operator2;
    private Object value1;
    private Object value2;
    private boolean ignoreCase = false;
    private boolean reverse = false;

    public SCBetween() {}

    public SCBetween(String property, String operator1, String operator2, Object value1, Object value2,
            boolean ignoreCase, boolean reverse) {
        this.property = property;
        this.operator1 = operator1;
        this.operator2 = operator2;
        this.value1 = value1;
        this.value2 = value2;
        this.ignoreCase = ignoreCase;
        this.reverse = reverse;
        // Only less-than forms are allowed because the property sits between the two values and
        // the test reads left to right, e.g. "<=" then "<" gives value1 <= p AND p < value2. The
        // fields are already assigned when an invalid operator throws.
        final String[] operatorsGt = {"<", "<="};
        if (ListUtils.findObject(operator1, operatorsGt) == null) {
            throw new IllegalArgumentException("Operatore " + operator1 + " non definito");
        }
        if (ListUtils.findObject(operator2, operatorsGt) == null) {
            throw new IllegalArgumentException("Operatore " + operator2 + " non definito");
        }
    }

    public SCBetween(String property, String operator, Object value1, Object value2,
            boolean ignoreCase, boolean reverse) {
        // Uses the same operator on both bounds, e.g. ("age", "<=", 18, 65) means 18 <= age AND
        // age <= 65.
        this(property, operator, operator, value1, value2, ignoreCase, reverse);
    }

    public SCBetween(String property, String operator, Object value1, Object value2) {
        this(property, operator, operator, value1, value2, false, false);
    }

    @Override
    public String getProperty() {
        return property;
    }

    @Override
    public void setProperty(String property) {
        this.property = property;
    }

    public String getOperator1() {
        return operator1;
    }

    public void setOperator1(String operator1) {
        this.operator1 = operator1;
    }

    public String getOperator2() {
        return operator2;
    }

    public void setOperator2(String operator2) {
        this.operator2 = operator2;
    }

    public Object getValue1() {
        return value1;
    }

    public void setValue1(Object value1) {
        this.value1 = value1;
    }

    public Object getValue2() {
        return value2;
    }

    public void setValue2(Object value2) {
        this.value2 = value2;
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public SearchCondition build(Search search) throws Exception {
        String propName = search.toJPQLProperty(property);
        // Two parameter names are taken from the search in this order: the first binds value1 and
        // the second binds value2.
        String prmName1 = search.createParameterName();
        String prmName2 = search.createParameterName();
        // With ignoreCase and "<=" the text is LOWER (:first) <= LOWER(prop) AND LOWER(prop) <=
        // LOWER (:second). Without ignoreCase it is :first <= prop AND prop <= :second.
        String jpql = ignoreCase ?
            "LOWER (:" + prmName1 + ") " + operator1 + " LOWER(" + propName + ") AND LOWER(" + propName + ") "
                    + operator2 + " LOWER (:" + prmName2 + ")" :
            ":" + prmName1 + " " + operator1 + " " + propName + " AND " + propName + " " + operator2 + " :" + prmName2;
        // The parentheses make NOT apply to both comparisons, so the condition matches values
        // outside the range.
        if (reverse) {
            jpql = "NOT ( " + jpql + " )";
        }
        // parametri
        Map<String, Object> parameters = new HashMap<>();
        // There is no null check, so build always returns a condition and null bounds are put into
        // the map unchanged.
        parameters.put(prmName1, value1);
        parameters.put(prmName2, value2);
        return new SearchCondition(jpql, parameters);
    }

    @Override
    public boolean entityPropertyAllowed() {
        return false;
    }

    @Override
    public SCBetween clone() {
        // The copy goes through the validating constructor, so an operator set with setOperator1/2
        // outside < and <= makes clone throw IllegalArgumentException. AbstractWhereCollector
        // clones every criterion before building, so it would hit that exception.
        return new SCBetween(property, operator1, operator2, value1, value2, ignoreCase, reverse);
    }

}
