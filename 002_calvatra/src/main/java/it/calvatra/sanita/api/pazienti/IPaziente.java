/*
 * A patient record: all the IPersona data plus the current medico choice, with its type, dates and
 * optional revocation reason. It also holds the mandato assistenziale period, and the Asl and
 * distretto for both residence and domicile.
 */
package it.calvatra.sanita.api.pazienti;

import it.calvatra.pojo.CodeNamed;

import java.util.Date;

public interface IPaziente extends IPersona {
	/**
	 * Returns the pazienti IMedico, which is an IPersona, not the medici type with the same simple
	 * name.
	 */
	public IMedico getMedico();
	/**
	 * "Libera scelta"
	 * "non ricusata"
	 * "Tacita"
	 * "Revocata"
	 * "Forzata"
	 * @return
	 */
	public CodeNamed getTipoScelta();
	public Date getDataInizioScelta();
	public Date getDataFineScelta();
	/**
	 * 
	 * @return Can be <code>null</code>
	 */
	public CodeNamed getMotivoRevoca();
	public Date getDataInizioMandatoAssistenziale();
	public Date getDataFineMandatoAssistenziale();
	/**
	 * Asl del medico
	 * @return
	 */
	public CodeNamed getAslMedico();
	public CodeNamed getAslResidenza();
	public CodeNamed getAslDomicilio();
	public CodeNamed getDistrettoResidenza();
	public CodeNamed getDistrettoDomicilio();
}
