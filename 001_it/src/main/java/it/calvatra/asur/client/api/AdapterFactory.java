package it.calvatra.asur.client.api;

/**
 * Fornisce gli adapter dei servizi ASUR
 */
public interface AdapterFactory {

    PRPA_AR201304UV02_Adapter getPRPA_AR201304UV02_Adapter();

    PRPA_AR201306UV02_Adapter getPRPA_AR201306UV02_Adapter();
}
