/*
 * A medico seen from the patient side: every IPersona field plus a CodeNamed tipo.
 */
package it.calvatra.sanita.api.pazienti;

import it.calvatra.pojo.CodeNamed;

public interface IMedico extends IPersona {
	/**
	 * "Pediatra di libera scelta"
	 * "Medico di medicina generale"
	 * @return
	 */
	public CodeNamed getTipo();
}
