/*
 * Wraps a ParametriRicerca as the single parametri element of a ricerca message, bound by field.
 */
package it.calvatra.sanita.dto.pazienti;

import it.calvatra.sanita.api.pazienti.IRicerca;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Messaggio per la richiesta di una ricerca in pazienti
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ricerca", propOrder = { "parametri" })
public class Ricerca implements IRicerca {

	/** The parametri. */
	@XmlElement(required = true)
	protected ParametriRicerca parametri;

	/**
	 * Parametri/filtri di ricerca.
	 *
	 * @return the parametri
	 */
	public ParametriRicerca getParametri() {
		// required = true only marks parametri as mandatory in the schema. The setter still
		// accepts null, and nothing here rejects it.
		return parametri;
	}

	/**
	 * Sets the parametri.
	 *
	 * @param value
	 *            the new parametri
	 */
	public void setParametri(final ParametriRicerca value) {
		this.parametri = value;
	}

}
