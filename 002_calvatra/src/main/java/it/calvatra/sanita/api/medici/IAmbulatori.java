/*
 * A single getter wrapping the list, so implementations may return a list of any IAmbulatorio
 * subtype.
 */
package it.calvatra.sanita.api.medici;

import java.util.List;

/**
 * Lista degli ambulatori del medico, se esistono.
 */
public interface IAmbulatori {
	public List<? extends IAmbulatorio> getAmbulatorio();
}
