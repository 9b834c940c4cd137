/*
 * Looks up patients on the ASUR service by personal code, fiscal code, regional code or name and
 * birth data, and exposes a patient-change cursor. Each lookup builds a Ricerca holding one
 * ParametriRicerca and hands it to the PRPA_AR201304UV02 adapter taken from a static factory, so
 * every client instance shares one adapter. Blank inputs return null without any service call.
 * Errors from the adapter reach the caller as AsurClientException.
 */
package it.calvatra.asur.client.impl.ws;

import it.calvatra.asur.client.api.AdapterFactory;
import it.calvatra.asur.client.api.AsurClient;
import it.calvatra.asur.client.api.AsurClientException;
import it.calvatra.asur.client.api.PRPA_AR201304UV02_Adapter;
import it.calvatra.asur.client.api.PullingCursor;
import it.calvatra.asur.client.impl.AsurClientProperties;
import it.calvatra.asur.client.impl.pull.VariazioniPaziente;
import it.calvatra.enums.Sesso;
import it.calvatra.pojo.CodeNamed;
import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.dto.pazienti.ParametriRicerca;
import it.calvatra.sanita.dto.pazienti.Ricerca;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementazione web service client ASUR IT
 */
public class AsurWsClient implements AsurClient {

    /**
     * Per-instance logger with a fixed name rather than the class name, so its output is filtered
     * under "Asur Client".
     */
    private final Logger log = LoggerFactory.getLogger("Asur Client");
    /**
     * Static, so the adapter it creates lazily is shared by all clients in the class loader.
     */
    private static final AdapterFactory adapterFactory = new WsAdapterFactory();
    /**
     * One cursor instance for the whole class; getVariazioniPaziente hands out this same object to
     * every client.
     */
    private static final PullingCursor variazioniPaziente = new VariazioniPaziente();

    /**
     * Because WSAdapter reads AsurClientProperties on every invocation and endpoint lookup,
     * properties loaded here are used by later calls from any client, not only this one.
     */
    public AsurWsClient() {
        // Alla creazione del client le properties vengono ricaricate
        AsurClientProperties.reload(); 
    }

    /**
     * Ricerca di un assistito su ASUR
     *
     * @param codicePersonale codice fiscale o codice regionale
     */
    @Override
    public IPaziente getPaziente(String codicePersonale, String autoreRichiesta) throws AsurClientException {
        // A null code returns null before any logging or service call.
        if (codicePersonale == null) return null;

        // matches() must match the whole string, so only "STP" or "ENI" followed by exactly 13
        // digits (16 characters) counts as a regional code. Lowercase prefixes, extra characters
        // and the empty string all go down the fiscal-code path.
        if (codicePersonale.matches("^STP[0-9]{13}") || codicePersonale.matches("^ENI[0-9]{13}")) {
            return getPazienteByCodiceRegionale(codicePersonale, autoreRichiesta);
        } else {
            return getPazienteByCodiceFiscale(codicePersonale, autoreRichiesta);
        }
    }

    /**
     * Ricerca di un assistito su ASUR dato il suo codice fiscale
     *
     * @param codiceFiscale codice fiscale dell'assistito da cercare
     */
    @Override
    public IPaziente getPazienteByCodiceFiscale(String codiceFiscale, String autoreRichiesta) throws AsurClientException {
        // The completion message below is written only on success; an exception from the adapter
        // skips it and propagates unchanged.
        log.info("Invocazione del servizio di ricerca paziente per codice fiscale in corso...");
        Ricerca ricerca = new Ricerca();
        ParametriRicerca parametriRicerca = new ParametriRicerca();
        // The criterion is one CodiceFiscale entry whose value list holds just this code; the code
        // is passed through without format checks.
        ParametriRicerca.CodiceFiscale parametroCodiceFiscale = new ParametriRicerca.CodiceFiscale();
        parametroCodiceFiscale.getValue().add(codiceFiscale);
        parametriRicerca.getCodiceFiscale().add(parametroCodiceFiscale);
        ricerca.setParametri(parametriRicerca);
        // Returns the shared adapter. Its findCandidatesQuery yields null when nothing matches and
        // the first patient when several do.
        PRPA_AR201304UV02_Adapter adapter = adapterFactory.getPRPA_AR201304UV02_Adapter();
        IPaziente paziente = adapter.findCandidatesQuery(ricerca, autoreRichiesta);
        log.info("Invocazione del servizio di ricerca paziente per codice fiscale completata con successo");
        return paziente;
    }

    /**
     * Ricerca di un assistito su ASUR dato il suo codice regionale
     *
     * @param codiceRegionale codice regionale dell'assistito da cercare
     * @param autoreRichiesta autore della richiesta
     * @throws AsurClientException
     */
    @Override
    public IPaziente getPazienteByCodiceRegionale(String codiceRegionale, String autoreRichiesta) throws AsurClientException {
        log.info("Invocazione del servizio di ricerca paziente per codice regionale in corso...");
        Ricerca ricerca = new Ricerca();
        ParametriRicerca parametriRicerca = new ParametriRicerca();
        // STP and ENI codes both travel in the CodiceSTP parameter, since getPaziente routes both
        // prefixes here.
        ParametriRicerca.CodiceSTP parametroCodiceSTP = new ParametriRicerca.CodiceSTP();
        parametroCodiceSTP.getValue().add(codiceRegionale);
        parametriRicerca.getCodiceSTP().add(parametroCodiceSTP);
        ricerca.setParametri(parametriRicerca);
        PRPA_AR201304UV02_Adapter adapter = adapterFactory.getPRPA_AR201304UV02_Adapter();
        IPaziente paziente = adapter.findCandidatesQuery(ricerca, autoreRichiesta);
        log.info("Invocazione del servizio di ricerca paziente per codice regionale completata con successo");
        return paziente;
    }

    /**
     * Delegates with sex, birth date and birthplace set to null, so if both names are null too the
     * call returns null without a query.
     */
    @Override
    public IPaziente getPazienteByDatiAnagrafici(String cognome, String nome, String autoreRichiesta) throws AsurClientException {
        return getPazienteByDatiAnagrafici(cognome, nome, null, null, null, autoreRichiesta);
    }

    /**
     * Ricerca di un assistito su ASUR dati altri parametri anagrafici
     *
     * @param cognome cognome dell'assistito da cercare
     * @param nome nome dell'assistito da cercare
     * @param sesso sesso dell'assistito da cercare
     * @param dataNascita data di nascita dell'assistito da cercare
     * @param comuneNascita comune di nascita dell'assistito da cercare
     * @param autoreRichiesta autore della richiesta
     */
    @Override
    public IPaziente getPazienteByDatiAnagrafici(String cognome, String nome, Sesso sesso, Date dataNascita, 
            CodeNamed comuneNascita, String autoreRichiesta) throws AsurClientException {
        
        // The "in corso" message is logged even when the guard below returns null without a query.
        log.info("Invocazione del servizio di ricerca paziente per dati anagrafici in corso...");
        
        // A birthplace whose code is null counts as absent for this guard, so it alone does not
        // trigger a search.
        if(cognome == null && nome == null && sesso == null && dataNascita == null && (comuneNascita == null || comuneNascita.getCodice() == null))
            return null;
        
        Ricerca ricerca = new Ricerca();
        ParametriRicerca parametriRicerca = new ParametriRicerca();
        
        // One Nominativo carries both names, and either may be null, for example a search by
        // surname only.
        if(cognome != null || nome != null) {
            ParametriRicerca.Nominativo parametroNominativo = new ParametriRicerca.Nominativo();
            ParametriRicerca.Nominativo.Value nominativo = new ParametriRicerca.Nominativo.Value();
            nominativo.setCognome(cognome);
            nominativo.setNome(nome);
            parametroNominativo.getValue().add(nominativo);
            parametriRicerca.getNominativo().add(parametroNominativo);
        }
        
        if(dataNascita != null) {
            ParametriRicerca.DataNascita parametroDataNascita = new ParametriRicerca.DataNascita();
            parametroDataNascita.getValue().add(dataNascita);
            parametriRicerca.getDataNascita().add(parametroDataNascita);
        }
        
        if(sesso != null) {
            ParametriRicerca.Sesso parametroSesso = new ParametriRicerca.Sesso();
            parametroSesso.getValue().add(sesso);
            parametriRicerca.getSesso().add(parametroSesso);
        }
        
        if(comuneNascita != null) {
            ParametriRicerca.ComuneNascita parametroComuneNascita = new ParametriRicerca.ComuneNascita();
            // The birthplace is copied into a new Codifica holding only its code and description.
            Codifica cn = new Codifica();
            cn.setCodice(comuneNascita.getCodice());
            cn.setDescrizione(comuneNascita.getDescrizione());
            parametroComuneNascita.getValue().add(cn);
            parametriRicerca.getComuneNascita().add(parametroComuneNascita);
            
        }
        
        ricerca.setParametri(parametriRicerca);
        PRPA_AR201304UV02_Adapter adapter = adapterFactory.getPRPA_AR201304UV02_Adapter();
        IPaziente paziente = adapter.findCandidatesQuery(ricerca, autoreRichiesta);
        log.info("Invocazione del servizio di ricerca paziente per nominativo completata con successo");
        return paziente;
    }

    /**
     * Every client returns the same static cursor instance, so any position it keeps is shared.
     */
    @Override
    public PullingCursor getVariazioniPaziente() {
        return variazioniPaziente;
    }
}
