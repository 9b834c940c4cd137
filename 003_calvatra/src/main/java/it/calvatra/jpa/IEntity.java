/*
 * Contract for a serializable entity with a string identifier and a uid, both settable.
 */
package it.calvatra.jpa;

import it.calvatra.pojo.Identified;
import it.calvatra.pojo.UniversallyIdentified;

import java.io.Serializable;

public interface IEntity extends Serializable, Identified,
		UniversallyIdentified {

	public static final String UNIQUE_IDENTIFIER_PROPERTY = "uid";

	public void setIdentifier(String identifier);

	public void setUid(String uid);

}
