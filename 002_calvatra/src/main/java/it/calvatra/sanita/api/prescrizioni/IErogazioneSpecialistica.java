/*
 * A specialist dispensing: IErogazione with T bound to IPrescrizioneSpecialistica. It adds start
 * and end dates, presidio, reparto, branca and the regional service code. It also adds the
 * guaranteed-times and erogata flags, the refund and a planned date.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.enums.FlagSN;
import it.calvatra.pojo.CodeNamed;

import java.util.Date;

public interface IErogazioneSpecialistica<T extends IPrescrizioneSpecialistica> extends IErogazione<T> {
	/**
	 * La data di fine erogazione è opzionale, ma solitamente c'è
	 * @return
	 */
	public Date getDataInizio();
	public Date getDataFine();
	/**
	 * Talvolta presente
	 * @return
	 */
	public String getCodicePresidio();
	public String getCodiceReparto();
	public CodeNamed getBranca();
	public String getCodiceRegionalePrestazione();
	/**
	 * "Si"
	 * "No"
	 * @return
	 */
	public FlagSN getGaranziaTempi();
	public Double getRimborso();
	public FlagSN getErogata();
	public Date getDataPrevista();
}
