package it.calvatra.sanita.api.cataloghi;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface INotaAifa {

}
