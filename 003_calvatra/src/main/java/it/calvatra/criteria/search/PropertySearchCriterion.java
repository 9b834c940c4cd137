package it.calvatra.criteria.search;

public interface PropertySearchCriterion {

    public void setProperty(String property);

    public String getProperty();

    /**
     * indica se il criterio ammette proprietà di tipo entity-bean
     */
    public boolean entityPropertyAllowed();
}
