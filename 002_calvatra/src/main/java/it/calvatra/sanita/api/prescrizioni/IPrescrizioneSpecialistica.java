/*
 * A specialist prescription line adding the regional service, a first-access flag and the branca.
 * It narrows getErogazioni to specialist dispensings.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.enums.FlagSN;
import it.calvatra.pojo.CodeNamed;

import java.util.List;

public interface IPrescrizioneSpecialistica extends IPrescrizione {
	/**
	 * 
	 * "BEXA"
	 * "Elettrocardiogramma (ECG) Dinamco - Holter"
	 * @return
	 */
	public CodeNamed getPrestazioneRegionale();
	public FlagSN getPrimoAccesso();
	public CodeNamed getBranca();
	public List<? extends IErogazioneSpecialistica> getErogazioni();
}
