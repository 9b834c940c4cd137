/*
 * Runs the HL7 v3 patient lookup (findCandidatesQuery) over SOAP. The shared PatientAdministration
 * handler turns the search into a request payload. WSAdapter.invoke sends it, and the reply is
 * unwrapped from its PRPA_IN201305UV02.Response element and parsed back. The parsed patient list
 * becomes a single patient, null, or an exception carrying the reported issue.
 */
package it.calvatra.asur.client.impl.ws;

import it.calvatra.asur.client.api.AsurClientException;
import it.calvatra.asur.client.api.PRPA_AR201304UV02_Adapter;
import it.calvatra.asur.client.impl.hl7.HL7Adapter;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3QueryResponse;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.api.pazienti.IRicerca;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;

/**
 * Implementazione dell'Adapter PRPA_AR201304UV02 sulla piattaforma WS
 */
public class PRPA_AR201304UV02_WSAdapter extends WSAdapter implements HL7Adapter, PRPA_AR201304UV02_Adapter {

    /**
     * Got once at class load and shared by every instance.
     */
    private static final PatientAdministration patientAdministration;
    private static final QName PRPA_IN201305UV02_Response_Tag;
    private static final QName PRPA_IN201307UV02_Response_Tag;
    private static final QName PRPA_IN201309UV02_Response_Tag;
    
    static {
        patientAdministration = hl7HandlerFactory.getPatientAdministration();
        PRPA_IN201305UV02_Response_Tag = new QName("urn:hl7-org:v3", "PRPA_IN201305UV02.Response");
        PRPA_IN201307UV02_Response_Tag = new QName("urn:hl7-org:v3", "PRPA_IN201307UV02.Response");
        PRPA_IN201309UV02_Response_Tag = new QName("urn:hl7-org:v3", "PRPA_IN201309UV02.Response");
    }
    
    @Override
    public String getName() {
        return "PRPA_AR201304UV02";
    }

    @Override
    public String getServiceName() {
        // Together with getServicePort and NAMESPACE_URI this forms the QNames WSAdapter uses,
        // e.g. service "PRPA_AR201304UV02_Service" and port "PRPA_AR201304UV02_Port_Soap11".
        return getName() +"_Service";
    }

    @Override
    public String getServicePort() {
        return getName() + "_Port_Soap11";
    }

    @Override
    public IPaziente findCandidatesQuery(IRicerca ricerca, String autoreRichiesta) throws AsurClientException {

        HL7v3Request<IRicerca> request = creaRequestRicerca(autoreRichiesta);
        request.setSubject(ricerca);

        try {
            Source requestPayload = patientAdministration.findCandidatesQuery(request);
            // The operation name doubles as the SOAPAction, so WSAdapter turns SOAPAction use on
            // for this call.
            Source responsePayload = invoke(requestPayload, "findCandidatesQuery");
            responsePayload = xmlUtil.unwrap(responsePayload, PRPA_IN201305UV02_Response_Tag);
            HL7v3QueryResponse<List<? extends IPaziente>> response = patientAdministration.findCandidatesQueryResponse(responsePayload);
            List<? extends IPaziente> pazienti = response.getSubject();
            // No patients with a non-empty issue becomes an exception; no patients and no issue
            // means "not found" and returns null.
            if(pazienti == null || pazienti.isEmpty()) {
                if(response.getIssue() != null && !response.getIssue().isEmpty())
                    throw new AsurClientException(response.getIssue());
                return null;
            }
            // With several matches only the first one is returned and the rest are dropped after
            // the warning.
            if (pazienti.size() > 1) {
                log.warn("Attenzione!! La ricerca per codice fiscale ha prodotto più di un risultato. Verrà resitutito solo il primo. Contattare il supporto.");
            }
            return pazienti.get(0);
            
        } catch(AsurClientException aex) {
            throw aex;
        } catch (Exception ex) {
            throw new AsurClientException("Si è verificato un errore in fase di ricerca paziente per codice fiscale", ex);
        }
    }

    /**
     * Sender and receiver come from the inherited metadata and are the same for every request;
     * only the author changes per call.
     */
    private HL7v3Request<IRicerca> creaRequestRicerca(String autoreRichiesta) {
        HL7v3Request<IRicerca> request = new HL7v3Request<>();
        request.setSender(metadata.getSender());
        request.setReceiver(metadata.getReceiver());
        request.setAuthor(autoreRichiesta);
        return request;
    }
    
    @Override
    public IPaziente getDemographicsQuery(IRicerca ricerca, String autoreRichiesta) throws AsurClientException {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
