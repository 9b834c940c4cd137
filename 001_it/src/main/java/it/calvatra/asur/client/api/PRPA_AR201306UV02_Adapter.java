/*
 * Sends a patient to the registry as a new record or as a revision, returning the resulting
 * IPaziente.
 */
package it.calvatra.asur.client.api;

import it.calvatra.sanita.api.pazienti.IPaziente;

/**
 * Adapter PRPA_AR201306UV02: inserimento e variazione degli assistiti
 */
public interface PRPA_AR201306UV02_Adapter {

    IPaziente addRequest(IPaziente paziente, String autoreRichiesta) throws AsurClientException;

    IPaziente reviseRequest(IPaziente paziente, String autoreRichiesta) throws AsurClientException;
}
