/*
 * Gives the PRPA_AR201306UV02 adapter its identity for WSAdapter. getName is the last path segment
 * of the endpoint and the key of its per-adapter URL property. The SOAP service and port names are
 * built from it.
 */
package it.calvatra.asur.client.impl.ws;

import it.calvatra.asur.client.api.AsurClientException;
import it.calvatra.asur.client.api.PRPA_AR201306UV02_Adapter;
import it.calvatra.asur.client.impl.hl7.HL7Adapter;
import it.calvatra.sanita.api.pazienti.IPaziente;

/**
 * Implementazione dell'interfaccia PRPA_AR201306UV02
 */
public class PRPA_AR201306UV02_WSAdapter extends WSAdapter implements HL7Adapter, PRPA_AR201306UV02_Adapter {

    @Override
    public String getName() {
        return "PRPA_AR201306UV02";
    }

    @Override
    public String getServiceName() {
        return getName() +"_Service";
    }

    /**
     * Resolves to "PRPA_AR201306UV02_Port_Soap11", the port WSAdapter registers with the SOAP 1.1
     * HTTP binding.
     */
    @Override
    public String getServicePort() {
        return getName() + "_Port_Soap11";
    }

    @Override
    public IPaziente addRequest(IPaziente paziente, String autoreRichiesta) throws AsurClientException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public IPaziente reviseRequest(IPaziente paziente, String autoreRichiesta) throws AsurClientException {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
