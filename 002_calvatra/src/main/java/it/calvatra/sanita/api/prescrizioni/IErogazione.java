/*
 * One dispensing of a prescription line. The type parameter ties it to its prescription:
 * getRicetta returns an IRicetta of the same T and getPrescrizione returns T. Because of this, the
 * farmaceutica and specialistica subtypes reach their typed prescriptions without casts.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.enums.FlagSN;
import it.calvatra.pojo.CodeNamed;

public interface IErogazione<T extends IPrescrizione> {
	/**
	 * Should never be <null>
	 * @return
	 */
	public IRicetta<T> getRicetta();
	public CodeNamed getAsl();
	public CodeNamed getStruttura();
	/**
	 * "Si"
	 * "No"
	 * Intendo solo per reddito
	 * Oggi, non in generale
	 * @return
	 */
	public FlagSN getEsenteReddito();
	/**
	 * The prescription. Should never be <null>
	 * @return
	 */
	public T getPrescrizione();
	/**
	 * La prestazione erogata. Should never be <null>
	 * @return
	 */
	public CodeNamed getOggetto();
	/**
	 * La descizione. Praticamente sempre presente
	 * @return
	 */
	public String getDescrizione();
	/**
	 * Quantity and price are boxed, so either can come back null.
	 */
	public Integer getQuantita();
	/**
	 * " Erogazione"
	 * "Erogazione con annullamento"
	 * "Erogazione senza contestuale rilascio di ricetta ai sensi del DM 17/05/2016"
	 * @return
	 */
	public CodeNamed getTipo();
	/**
	 * null oppure
	 * "Annullamento"
	 * "Rettifica per OMAD"
	 * @return
	 */
	public CodeNamed getTipoVariazione();
	/**
	 * Can be <code>null</code>
	 * @return
	 */
	public Double getPrezzo();
}
