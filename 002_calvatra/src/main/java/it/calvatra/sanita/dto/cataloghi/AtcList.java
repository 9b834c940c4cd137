/*
 * Root element atcList that wraps a repeated sequence of atc entries, so a whole catalogue can be
 * marshalled or unmarshalled in one call.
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
@XmlType(name = "", propOrder = { "atc" })
@XmlRootElement(name = "atcList")
public class AtcList {

  // Stays null until first read. JAXB fills it through the field when unmarshalling.
  protected List<Atc> atc;

  /**
   * Gets the value of the atc property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the atc property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getAtc().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link Atc }
   * 
   * 
   */
  public List<Atc> getAtc() {
    // Creates the list on demand, so callers never get null. An empty list marshals as an atcList
    // with no children.
    if (atc == null) {
      atc = new ArrayList<>();
    }
    return atc;
  }

}
