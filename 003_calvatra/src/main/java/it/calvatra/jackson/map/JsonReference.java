/*
 * Tracks one string reference per object: test, look up or create.
 */
package it.calvatra.jackson.map;

/**
 * Interfaccia JsonReference
 */

@Deprecated
public interface JsonReference
{

	public boolean hasReference(Object ref);
	public String getReference(Object ref);
	public String createReference(Object ref);

}
