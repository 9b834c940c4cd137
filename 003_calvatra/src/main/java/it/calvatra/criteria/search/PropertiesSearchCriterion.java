package it.calvatra.criteria.search;

public interface PropertiesSearchCriterion {

    public String[] getProperties();
    public void setProperties(String[] properties);

    /**
     * indica se il criterio ammette proprietà di tipo entity-bean
     */
    public boolean entityPropertyAllowed();
}
