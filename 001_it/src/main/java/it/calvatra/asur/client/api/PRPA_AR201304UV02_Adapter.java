/*
 * Searches the registry from an IRicerca on behalf of an author, by candidate search or
 * demographics lookup, each yielding one IPaziente.
 */
package it.calvatra.asur.client.api;

import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.api.pazienti.IRicerca;

/**
 * Adapter PRPA_AR201304UV02: ricerca degli assistiti
 */
public interface PRPA_AR201304UV02_Adapter {

    IPaziente findCandidatesQuery(IRicerca ricerca, String autoreRichiesta) throws AsurClientException;

    IPaziente getDemographicsQuery(IRicerca ricerca, String autoreRichiesta) throws AsurClientException;
}
