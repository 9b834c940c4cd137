/*
 * Read-only accessors for an ATC catalogue entry: code, description, genere, and start and end
 * dates.
 */
package it.calvatra.sanita.api.cataloghi;

import java.util.Date;

public interface IAtc {
	public String getCodice();
	public String getDescrizione();
	public String getGenere();
	public Date getDataInizio();
	public Date getDataFine();
}
