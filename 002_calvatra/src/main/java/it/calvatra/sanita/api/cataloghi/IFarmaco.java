/*
 * Read-only view of a medicine catalogue entry identified by its AIC code. It carries a
 * description, and its ATC and gruppo di equivalenza as CodeNamed values.
 */
package it.calvatra.sanita.api.cataloghi;

import it.calvatra.pojo.CodeNamed;

public interface IFarmaco {
	public String getCodiceAIC();
	public String getDescrizione();
	/**
	 * L'ATC è formato da
	 * <code>codice</code> che è il codice
	 * <code>nome</code> che è la descrizione
	 * @return
	 */
	public CodeNamed getATC();
	/**
	 * Il codice del macrogruppo dentro <code>code</code>
	 * @return
	 */
	public CodeNamed getGruppoEquivalenza();
}
