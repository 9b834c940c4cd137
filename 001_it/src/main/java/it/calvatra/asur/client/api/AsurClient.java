/*
 * Declares the lookups of the ASUR patient registry client: each returns one IPaziente found by a
 * code or by personal data, names the author of the request, and reports failure as
 * AsurClientException; a PullingCursor yields patient changes.
 */
package it.calvatra.asur.client.api;

import it.calvatra.enums.Sesso;
import it.calvatra.pojo.CodeNamed;
import it.calvatra.sanita.api.pazienti.IPaziente;

import java.util.Date;

/**
 * Client dell'anagrafe assistiti ASUR
 */
public interface AsurClient {

    IPaziente getPaziente(String codicePersonale, String autoreRichiesta) throws AsurClientException;

    IPaziente getPazienteByCodiceFiscale(String codiceFiscale, String autoreRichiesta) throws AsurClientException;

    IPaziente getPazienteByCodiceRegionale(String codiceRegionale, String autoreRichiesta) throws AsurClientException;

    IPaziente getPazienteByDatiAnagrafici(String cognome, String nome, String autoreRichiesta) throws AsurClientException;

    /**
     * The fuller overload adds sex, birth date and birthplace to the surname and name of the
     * shorter one.
     */
    IPaziente getPazienteByDatiAnagrafici(String cognome, String nome, Sesso sesso, Date dataNascita,
            CodeNamed comuneNascita, String autoreRichiesta) throws AsurClientException;

    /**
     * @return il cursore delle variazioni anagrafiche degli assistiti
     */
    PullingCursor getVariazioniPaziente();
}
