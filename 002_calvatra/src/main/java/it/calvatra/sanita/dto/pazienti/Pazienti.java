/*
 * Root pazienti element that wraps any number of Paziente records, written as one paziente child
 * per list entry, in list order.
 */
package it.calvatra.sanita.dto.pazienti;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Represents root element for Pazienti
 * </p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "paziente" })
@XmlRootElement(name = "pazienti")
public class Pazienti {

	// Null until getPaziente is first called; null and empty both marshal to a pazienti element
	// with no children.
	protected List<Paziente> paziente;

	/**
	 * Lista di Pazienti.
	 * 
	 * <p>
	 * Gets the value of the paziente property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a {@code set}
	 * method for the paziente property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPaziente().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Paziente }
	 * 
	 * 
	 * @return a list of {@link Paziente } objects
	 */
	public List<Paziente> getPaziente() {
		// Creates and keeps the list on first use, so adding to the returned list is how records
		// are put into the root element.
		if (paziente == null) {
			paziente = new ArrayList<Paziente>();
		}
		return paziente;
	}

}
