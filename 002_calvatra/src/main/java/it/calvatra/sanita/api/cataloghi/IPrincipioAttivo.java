package it.calvatra.sanita.api.cataloghi;

/**
 * An empty interface, so implementing it requires no methods at all.
 */
public interface IPrincipioAttivo {

}
