/*
 * An exemption is itself a CodeNamed, adding a per-reddito flag and a secondary code.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.pojo.CodeNamed;

public interface IEsenzione extends CodeNamed {
	public boolean isPerReddito();
	public String getCodiceSecondario();
}
