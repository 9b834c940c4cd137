package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

/**
 * <p>
 * Definisce gli elementi dell'output;
 * </p>
 */
public class SearchElement {
  private String property;
  private Boolean count;
  private Boolean distinct;
  private String group;

  public SearchElement() {
    this("*");
  }

  public SearchElement(String property) {
    this(false, false, property);
  }

  public SearchElement(Boolean count) {
    this(count, false, null);
  }

  public SearchElement(Boolean count, Boolean distinct, String property) {
    this(count, distinct, null, property);
  }

  public SearchElement(String group, String property) {
    this(group, false, property);
  }

  public SearchElement(String group, Boolean distinct, String property) {
    this(false, distinct, group, property);
  }

  /**
   * 
   * @param count Flag che indica se è una count.
   * @param distinct Flag che indica se è la distinct
   * @param group Funzione di gruppo OPPURE null se non è così. (min - max - sum - avg)
   * @param property Proprietà OPPURE null per ottenere tutte le proprietà
   */
  private SearchElement(Boolean count, Boolean distinct, String group, String property) {
    this.property = property;
    this.count = count;
    this.distinct = distinct;
    this.group = group;
  }

  String buildElement(Search search) throws Exception {
    String what = "";
    //controllo se la funzione di gruppo è normatica
    if (group != null && ListUtils.findObject(group, Search.MIN, Search.MAX, Search.SUM, Search.AVG) == null) {
      throw new Exception("Impossibile specificare una funzione di gruppo differente da Search.MAX, Search.MIN, Search.AVG, Search.SUM");
    } else if (group != null && count) {
      //controllo se ho definito funzioni di gruppo ed una count
      throw new Exception("Impossibile associare una funzione di gruppo a COUNT");
    } else if (distinct && group == null && !count) {
      //controllo se ho definito una distinct e altri operatori
      throw new Exception("Il metodo DISTINCT è applicabile solo con una funzione di gruppo o una count");
    } else if ((distinct || group != null) && (property == null || property.equals("*"))) {
      //controllo che distinct e funzioni di gruppo abbiano una proprietà
      throw new Exception("In un metodo DISTINCT o in una funzione di gruppo è obbligatorio specificare una proprietà");
    } else {
      //costruisco la clausola
      String propString = search.getFrom().getAlias();
      if (property != null && !property.equals("*")) {
        propString = search.toJPQLProperty(property);
      }
      what = propString;
      //aggiungo distict se richiesto
      if (distinct) {
        what = "DISTINCT " + what + " ";
      }
      //aggiungo count se richiesto
      if (count) {
        what = "COUNT ( " + ((property == null || property.equals("*")) ? "*" : what) + " ) ";
      }
      //aggiungo funzione di gruppo se richiesta
      if (group != null) {
        what = group + " ( " + what + " ) ";
      }
    }
    return what;
  }

  public String getProperty() {
    return property;
  }

  public void setProperty(String property) {
    this.property = property;
  }

  public Boolean getCount() {
    return count;
  }

  public void setCount(Boolean count) {
    this.count = count;
  }

  public Boolean getDistinct() {
    return distinct;
  }

  public void setDistinct(Boolean distinct) {
    this.distinct = distinct;
  }

  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  @Override
  public String toString() {
    return "{ property: " + property + ", count: " + count + ", distinct: " + distinct + ", group: " + group + " }";
  }

}
