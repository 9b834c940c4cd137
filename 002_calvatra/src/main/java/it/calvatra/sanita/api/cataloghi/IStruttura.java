package it.calvatra.sanita.api.cataloghi;

import it.calvatra.pojo.CodeNamed;

/**
 * Read-only view of a facility: code, descriptions, street address and CAP, plus its Asl and
 * comune as CodeNamed values.
 */
public interface IStruttura {
	public String getCodice();
	public String getDescrizione();
	public String getDescrizioneSede();
	public CodeNamed getAsl();
	public CodeNamed getComune();
	public String getIndirizzo();
	public String getCap();
}
