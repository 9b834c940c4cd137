/*
 * Root element strutturaList that carries a repeated sequence of strutturaSpecialistica entries,
 * so a whole list travels in one document.
 */
package it.calvatra.sanita.dto.cataloghi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java per anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strutturaSpecialistica" })
@XmlRootElement(name = "strutturaList")
public class StrutturaList {

  // Left null until the getter or JAXB unmarshal fills it. JAXB writes it directly through field
  // access.
  protected List<StrutturaSpecialistica> strutturaSpecialistica;

  /**
   * Gets the value of the strutturaSpecialistica property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the strutturaSpecialistica property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getStrutturaSpecialistica().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link StrutturaSpecialistica }
   * 
   * 
   */
  public List<StrutturaSpecialistica> getStrutturaSpecialistica() {
    // Creates the ArrayList on the first call, so getStrutturaSpecialistica never returns null and
    // repeated calls return the same live list. An empty list marshals as an element with no
    // children.
    if (strutturaSpecialistica == null) {
      strutturaSpecialistica = new ArrayList<>();
    }
    return strutturaSpecialistica;
  }

}
