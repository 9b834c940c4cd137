package it.calvatra.sanita.api.cataloghi;

/**
 * Declares no methods, so implementing it places no obligations on a class.
 */
public interface IGruppoEquivalenza {

}
