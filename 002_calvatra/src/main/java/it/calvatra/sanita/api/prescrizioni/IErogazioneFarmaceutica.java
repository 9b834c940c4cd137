/*
 * A pharmaceutical dispensing: IErogazione with T bound to IPrescrizioneFarmaceutica. It adds the
 * dispensing date, substitution reason and targa. It also adds the money fields: ticket, price
 * difference, onere and the individual discounts.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.pojo.CodeNamed;

import java.util.Date;

public interface IErogazioneFarmaceutica<T extends IPrescrizioneFarmaceutica> extends IErogazione<T> {
	public Date getData();
	/**
	 * SOLO Se un farmaco è stato sostituito
	 * @return
	 */
	public String getMotivazioneSostituzione();
	public String getTarga();
	public Double getTicketConfezione();
	public Double getDifferenzaPrezzo();
	/**
	 * Field descitpion:
	 * 
	 * 
		Onere di rimborso applicato al farmaco:
		- su sconto al SSN
		- su extra-sconto industria
		- su extra-sconto PayBack
		- su extra-sconto DL 31.05.2010
		- intero (farmaco con prezzo pubblico fissato)
		
		Fields on decree:
		
		- prezzo di cessione al SSN [net ex-factory]; 
		- prezzo pubblico base al pubblico [gross];
		- sconto al SSN;
		- extra-sconto delle industrie;
		- extra-sconto per recupero PayBack alle Regioni;
		- extra-sconto del 1° settembre 2010;
		- spettanze del grossista;
		- spettanze della farmacia;
		- prezzo di rimborso;
	 * @return
	 */
	public CodeNamed getOnere();
	/**
	 * Each discount kind named in the getOnere description has its own boxed Double getter here,
	 * and any of them may be null.
	 */
	public Double getScontoSSN();
	public Double getExtraScontoIndustria();
	public Double getExtraScontoPayback();
	public Double getExtraScontoDL31052010();
}
