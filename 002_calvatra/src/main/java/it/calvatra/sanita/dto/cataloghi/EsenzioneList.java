/*
 * Root element esenzioneList holding a repeated sequence of esenzione entries for bulk marshalling
 * and unmarshalling.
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
@XmlType(name = "", propOrder = { "esenzione" })
@XmlRootElement(name = "esenzioneList")
public class EsenzioneList {

  // Null until first accessed or filled by JAXB during unmarshal, which writes straight to this
  // field.
  protected List<Esenzione> esenzione;

  /**
   * Gets the value of the esenzione property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the esenzione property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getEsenzione().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Esenzione }
   * 
   * 
   */
  public List<Esenzione> getEsenzione() {
    // Lazily creates an ArrayList, so the returned live list is never null. Items added to it are
    // marshalled in list order.
    if (esenzione == null) {
      esenzione = new ArrayList<>();
    }
    return esenzione;
  }

}
