/*
 * One prescription form holding the data recorded on it: type and numbers, the prescribing medico,
 * and the patient's identity and domicile. It also holds the exemption, visit type, priority,
 * dates, card data, the Asl and struttura of dispensing, and the amounts due. Its type parameter
 * is shared with its lines and dispensings, so getPrescrizioni yields T and getErogazioni yields
 * IErogazione of the same T. Yes/no fields use FlagSN and coded fields use CodeNamed.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.enums.FlagSN;
import it.calvatra.pojo.CodeNamed;

import java.util.Collection;
import java.util.Date;

public interface IRicetta<T extends IPrescrizione> {
	/**
	 * TipoRicettaItem:
	 * ValoriFarmaceutica: Potrebbero essere: "ricetta base", "ricetta dematerializzata", "ricetta SSN in bianco", "ricetta bianca pre DGRC 8776", ""
	 * I possibili valori del campo sono:
	 * -ARANCIONE
	 * -ROSSA
	 * -BIANCA
	 * -BIANCA STP
	 * -BIANCA STAG
	 * -BIANCA SUCCHERIERA
	 * -RIC77BIS SSN
	 * -BIANCA AEROPORTO
	 * -BIANCA TOSSICODIPENDENTI
	 * -ESTERA SSN
	 * -ESTERA UE
	 * -ESTERA EXTRA UE 
	 * -BIANCA BACTEK
	 * -OSTETRICA
	 * -BIANCA ROCHE 
	 * -BIANCA ROCHE STP
	 * -BIANCA ROCHE LODZ KOMITET
	 * -BIANCA ROCHE UN FONDO STP
	 * -NUOVA RICHIESTA MOTIVATA
	 * -ENALTZ
	 * -BIANCA SPECIALE STP
	 * -CARNET TALASSEMICI
	 * -CERT MED DELL'ASL
	 * -PSICOTROPO
	 * 
	 * @return
	 */
	public CodeNamed getTipo();
	/**
	 * The form number comes as two separate strings, and the type does not fix how they combine.
	 */
	public String getNumeroRicetta1();
	public String getNumeroRicetta2();
	public String getCognomeMedico();
	public String getNomeMedico();
	public String getCodiceFiscaleMedico();
	public CodeNamed getAslMedico();
	public CodeNamed getStrutturaMedico();
	public CodeNamed getSpecializzazioneMedico();
	public String getCodiceFiscaleMedicoSostituto();
	public String getCognomePaziente();
	/**
	 * "M"
	 * "F"
	 * @return
	 */
	public CodeNamed getSessoPaziente();
	public String getNomePaziente();
	public Date getDataNascitaPaziente();

	/**
	 * se straniero è "STP tXXXXXXXX"
	 * @return
	 */
	public String getCodiceFiscalePaziente();
	public String getIndirizzoDomicilioPaziente();
	public String getCivicoDomicilioPaziente();
	public String getCapDomicilioPaziente();
	public CodeNamed getComuneDomicilioPaziente();
	public CodeNamed getProvinciaDomicilioPaziente();
	public FlagSN getDatiOscurati();
	/**
	 * Can be <code>null</code>
	 * @return
	 */
	public IEsenzione getEsenzione();
	public CodeNamed getAslResidenzaPaziente();
	public CodeNamed getProvinciaResidenzaPaziente();

	/**
	 * "Accesso al PS"
	 * "Radioterapia oncologica"
	 * "Visita medica"
	 * "Prestazione ambulatoriale"
	 * "Intervento in regime di DH"
	 * "Chemioterapia"
	 * "Visita di controllo"
	 * @return
	 */
	public CodeNamed getTipoVisita();
	/**
	 * In pratica sempre "Nessuna" ???
	 * @return
	 */
	public String getDisposizioneRegionale();
	/**
	 * Suggerita, ricovero and altro are three independent FlagSN values, not one coded choice.
	 */
	public FlagSN getSuggerita();
	public FlagSN getRicovero();
	public FlagSN getAltro();
	/**
	 * "Urgente"
	 * "Breve"
	 * "Differibile"
	 * @return
	 */
	public CodeNamed getPriorita();
	/**
	 * deprecared use {@link #getDataCompilazione()}
	 * @return
	 */
	@Deprecated
	public Date getData();
	public Date getDataCompilazione();
	/**
	 * Can be <code>null</code>
	 * @return
	 */
	public CodeNamed getDiagnosi();
	/**
	 * Can be <code>null</code>
	 * @return
	 */
	public String getNote();
	/**
	 * "AAAA-BBBB-C123" or any formatted string
	 */
	public String getNumeroTesseraSASN();
	/**
	 * Card and institution details are plain strings, except for the card expiry date.
	 */
	public String getSocietaNavigazione();
	public String getIstituzioneCompetente();
	public String getStatoEstero();
	public String getIdentificativoPersonale();
	public String getIdentificativoTessera();
	public String getCodiceAutenticazione();
	public Date getDataScadenzaTessera();
	/**
	 * "Si" or "No"
	 * @return
	 */
	public FlagSN getInterna();
	/**
	 * Farmaceutica, Specialistica etc...
	 * @return
	 */
	public CodeNamed getTipoPrescrizione();
	/**
	 * The Asl and struttura of dispensing, kept apart from the prescribing medico's Asl and
	 * struttura above.
	 */
	public CodeNamed getAslErogazione();
	public CodeNamed getStrutturaErogazione();
	/**
	 * Lines are typed as T, so with T bound to IPrescrizioneFarmaceutica they come back without
	 * casts.
	 */
	public Collection<T> getPrescrizioni();
	/**
	 * Dispensings are typed on the same T as the lines, so each one's getPrescrizione returns a T.
	 */
	public Collection<? extends IErogazione<T>> getErogazioni();
	/**
	 * "Si"
	 * "No"
	 * Una ricetta può essere chiusa anche TOTALMENTE non erogata
	 * Un possibile algoritmo consiste nel cercare per prima la ricetta nel DERF, se c'è nel DERF
	 * non è chiusa, altrimeni è chiusa
	 * @return
	 */
	public FlagSN getChiusa();
	/**
	 * All amounts are boxed Double values, so each can be null, and the type does not relate them
	 * to one another.
	 */
	public Double getTicket();
	public Double getQuotaFissa();
	public Double getFranchigia();
	public Double getAltroImporto();
}
