/*
 * Wraps the IParametriRicerca of one patient search.
 */
package it.calvatra.sanita.api.pazienti;

public interface IRicerca {
	public IParametriRicerca getParametri();
}
