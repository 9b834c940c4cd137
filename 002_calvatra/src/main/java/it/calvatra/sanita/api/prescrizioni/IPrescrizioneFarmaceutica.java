/*
 * A pharmaceutical prescription line. On top of IPrescrizione it adds the gruppo di equivalenza,
 * as a CodeNamed plus a separate description string. It also adds the non-substitutability flag
 * with its reason code and free-text motivation, and the nota AIFA. Yes/no data uses FlagSN and
 * coded data uses CodeNamed, so callers read values through those types rather than raw strings.
 */
package it.calvatra.sanita.api.prescrizioni;

import it.calvatra.enums.FlagSN;
import it.calvatra.pojo.CodeNamed;

import java.util.List;

/**
 * Extends IPrescrizione, so every base line field stays available next to the pharmaceutical ones.
 */
public interface IPrescrizioneFarmaceutica extends IPrescrizione {
	/**
	 * Presente solo se il principio attivo è classificato in qualche gruppo equivalente
	 * @return
	 */
	public CodeNamed getGruppoEquivalenza();
	/**
	 * Presente solo se il principio attivo è classificato in qualche gruppo equivalente
	 */
	public String getDescrizioneGruppoEquivalenza();
	/**
	 * "S"
	 * "N"
	 * 
	 * Presente solo se il principio attivo è classificato in qualche gruppo equivalente
	 * @return
	 */
	public FlagSN getNonSostituibile();
	/**
	 * The field is described by the following list:
Total codes: 10 
Category: Cessazione; Code: 01; Description: Permanenza di effetti collaterali legati all'assunzione del farmaco oggetto di equivalenza(*)
Category: Cessazione; Code: 02; Description: Intolleranza al farmaco oggetto di equivalenza(*)
Category: Eccezione; Code: 03; Description: Mancata risposta terapeutica al farmaco oggetto di equivalenza, certificata per iscritto(*)
Category: Modifica; Code: 04; Description: Modifiche della terapia (aggiunta di principi attivi al farmaco oggetto di equivalenza, modifica del dosaggio)
Category: Switch; Code: 05; Description: Trattamento clinico/terapeutico iniziato o modificato mediante impiego di farmaco alternativo, certificato per iscritto
Category: Eccezione; Code: 06; Description: Esaurimento scorte del farmaco oggetto di equivalenza (solo per la prima erogazione utile) (11)
Category: Eccezione; Code: 07; Description: Terapia nel paziente iniziata con farmaco alternativo rispetto a quello oggetto di equivalenza, certificata per iscritto
Category: Eccezione; Code: 08; Description: Stabilizzazione della terapia (mantenimento della terapia con farmaco in fascia C o in fascia A senza equivalente terapeutico)
Category: Eccezione; Code: 09; Description: Ragioni cliniche (mantenimento della terapia con altro farmaco contenente lo stesso principio attivo della specialistic etc..)
Category: Eccezione; Code: 10; Description: Completa (o ulteriore) personalizzazione del trattamento farmacologico (una o più delle precedenti motivazioni)
This field is present only if products fall into a Reference Price Group.
Presente solo se il principio attivo è classificato in qualche gruppo equivalente
	 * @return
	 */
	public CodeNamed getMotivoNonSostituibilita();
	/**
	 * Presente solo se il principio attivo è classificato in qualche gruppo equivalente
	 * @return
	 */
	public String getNoteMotivazione();
	/**
	 * Returned as a CodeNamed, not as the INotaAifa interface, which declares no members.
	 */
	public CodeNamed getNotaAifa();
	/**
	 * Covariant override of the base list. The element type is raw, so getPrescrizione on each
	 * element returns the erasure of T, which is IPrescrizioneFarmaceutica, and getRicetta returns
	 * a raw IRicetta.
	 */
	public List<? extends IErogazioneFarmaceutica> getErogazioni();
}
