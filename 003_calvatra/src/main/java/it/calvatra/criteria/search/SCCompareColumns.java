/*
 * Compares two properties of the same query with an operator from Search.operators and produces a
 * condition with no parameters. The second side is either another property, translated through the
 * search, or a raw JPQL fragment taken from an SCJpql and inserted verbatim. The fragment flag
 * records which of the two it is, and clone keeps that flag.
 */
package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

/**
 * è possibile comparare tra loro le due colonne della tabella
 * (es. dataIniziale > dataFinale)
 */
public class SCCompareColumns implements PropertiesSearchCriterion, JPQLWhere {

    private static final long serialVersionUID = 1L;

    private String operator;
    private String property1;
    private String property2;
    /**
     * True when property2 holds JPQL text rather than a property name.
     */
    private boolean fragment = false;

    public SCCompareColumns() {}

    public SCCompareColumns(String property1, String operator, String property2) {
        this(property1, operator, property2, false);
    }

    public SCCompareColumns(String property1, String property2) {
        this(property1, "=", property2);
    }

    /**
     * il "property2" essendo di tipo fragment jpql deve
     * essere costruito con un "new SCJpql(...)"
     */
    public SCCompareColumns(String property1, String operator, SCJpql fragment) {
        // The three-argument chain stores fragment as false, so it is set to true here afterwards.
        this(property1, operator, fragment.getJpql());
        this.fragment = true;
    }

    /**
     * il "property2" essendo di tipo fragment jpql deve
     * essere costruito con un "new SCJpql(...)"
     */
    public SCCompareColumns(String property1, SCJpql fragment) {
        this(property1, "=", fragment);
    }

    private SCCompareColumns(String property1, String operator, String property2, boolean fragment) {
        this.property1 = property1;
        this.operator = operator;
        this.property2 = property2;
        // property1, operator and property2 are set before this check, and an invalid operator
        // throws.
        if (ListUtils.findObject(operator, (Object[]) Search.operators) == null) {
            throw new IllegalArgumentException("Operatore " + operator + " non definito");
        }
        this.fragment = fragment;
    }

    public String getProperty1() {
        return property1;
    }

    public void setProperty1(String property1) {
        this.property1 = property1;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getProperty2() {
        return property2;
    }

    public void setProperty2(String property2) {
        this.property2 = property2;
    }

    @Override
    public String[] getProperties() {
        // A new two-element array is built on each call, so changing it does not affect the
        // fields.
        return new String[] {property1, property2};
    }

    @Override
    public void setProperties(String[] properties) {
        // Expects at least two elements: properties[0] becomes property1 and properties[1] becomes
        // property2. Any further elements are ignored, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        this.property1 = properties[0];
        this.property2 = properties[1];
    }

    @Override
    public SearchCondition build(Search search) throws Exception {
        String propName1 = search.toJPQLProperty(property1);
        String propName2 = property2;
        // Example: ("dataIniziale", ">", "dataFinale") yields the translated dataIniziale > the
        // translated dataFinale. With an SCJpql fragment, the second side is that JPQL copied
        // unchanged.
        if (!fragment) {
            propName2 = search.toJPQLProperty(property2);
        }
        String jpql =  propName1 + " " + operator + " " + propName2;
        return new SearchCondition(jpql);
    }

    @Override
    public boolean entityPropertyAllowed() {
        return true;
    }

    @Override
    public SCCompareColumns clone() {
        // The private constructor is used so the fragment flag survives the copy.
        return new SCCompareColumns(property1, operator, property2, fragment);
    }

}
