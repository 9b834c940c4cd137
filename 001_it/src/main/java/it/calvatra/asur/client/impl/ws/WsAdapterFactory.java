package it.calvatra.asur.client.impl.ws;

import it.calvatra.asur.client.api.AdapterFactory;
import it.calvatra.asur.client.api.PRPA_AR201304UV02_Adapter;
import it.calvatra.asur.client.api.PRPA_AR201306UV02_Adapter;

/**
 * Creates the PRPA_AR201304UV02 web-service adapter on first request and returns that same
 * instance afterwards. AsurWsClient keeps the factory in a static field, so every client shares
 * it.
 */
public class WsAdapterFactory implements AdapterFactory {

    private PRPA_AR201304UV02_WSAdapter assistitoAdapter;

    @Override
    public PRPA_AR201304UV02_Adapter getPRPA_AR201304UV02_Adapter() {
        if (assistitoAdapter == null) {
            assistitoAdapter = new PRPA_AR201304UV02_WSAdapter();
        }
        return assistitoAdapter;
    }

    @Override
    public PRPA_AR201306UV02_Adapter getPRPA_AR201306UV02_Adapter() {
        // No PRPA_AR201306UV02 adapter is returned; callers get null.
        return null;
    }
}
