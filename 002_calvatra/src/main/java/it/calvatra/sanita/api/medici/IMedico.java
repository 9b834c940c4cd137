/*
 * Read-only data of a medico: identity, birth data, codice fiscale, struttura, distretto,
 * category, matricola, an assignability flag and the ambulatori. Sex is a String here, unlike the
 * Sesso enum used by IPersona.
 */
package it.calvatra.sanita.api.medici;

import it.calvatra.pojo.CodeNamed;

import java.util.Date;

public interface IMedico {
	public String getCognome();
	public String getNome();
	/**
	 * "M" o "F"
	 * @return
	 */
	public String getSesso();
	public Date getDataNascita();
	public CodeNamed getComuneNascita();
	public String getCodiceFiscale();
	/**
	 * La struttura a cui afferisce
	 * @return
	 */
	public CodeNamed getStruttura();
	public CodeNamed getDistretto();
	/**
	 * Convenzionato, ecc.
	 * @return
	 */
	public String getCategoria();
	public String getMatricola();
	/**
	 * Indica se può assumere altri pazienti
	 * "S" se attivo
	 * @return
	 */
	public String getAssegnabilita();
	/**
	 * Returns the IAmbulatori wrapper rather than the list itself.
	 */
	public IAmbulatori getAmbulatori();
}
