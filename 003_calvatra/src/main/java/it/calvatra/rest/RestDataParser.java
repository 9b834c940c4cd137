package it.calvatra.rest;

/**
 * Identifica tutti i parser di un dato
 *
 */
public interface RestDataParser {

}
