/*
 * Names the entity class and alias that form the FROM clause, and supplies the alias that
 * unqualified properties are prefixed with.
 */
package it.calvatra.criteria.search;

/**
 * <p>
 * Classe per la gestione della clausola FROM.
 * </p>
 */
public class SearchFrom {
  private String alias;
  private Class<?> clazz;
  private String pkProperty;

  public SearchFrom(Class<?> clazz) {
    // The default alias is "T" plus the simple name, so Customer gets TCustomer.
    this(clazz, "T" + clazz.getSimpleName());
  }

  public SearchFrom(Class<?> clazz, String alias) {
    this.clazz = clazz;
    this.alias = alias;
    this.pkProperty = "id";
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public Class<?> getClazz() {
    return clazz;
  }

  public void setClazz(Class<?> clazz) {
    this.clazz = clazz;
  }

  @Deprecated
  public String getPkProperty() {
    return pkProperty;
  }

  @Deprecated
  public void setPkProperty(String pkProperty) {
    this.pkProperty = pkProperty;
  }

  /**
   * Uses the simple class name, so with Customer and the default alias it gives "Customer
   * TCustomer".
   */
  String buildFrom() {
    return getClazz().getSimpleName() + " " + getAlias();
  }
}
