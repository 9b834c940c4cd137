/*
 * Base prescription line: item, description, quantity, notes and dispensings. Subtypes narrow
 * getErogazioni through covariant return types.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.pojo.CodeNamed;

import java.util.List;

public interface IPrescrizione {
	public CodeNamed getOggetto();
	public String getDescrizione();
	public Integer getQuantita();
	public String getNote();
	public List<? extends IErogazione> getErogazioni();
}
