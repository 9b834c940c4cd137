/*
 * Sends identifier and uid of every subclass through EntityUtils and bases equals and hashCode on
 * the identifier text.
 */
package it.calvatra.model;

import it.calvatra.jpa.IEntity;
import it.calvatra.jpa.utils.EntityUtils;

import javax.persistence.MappedSuperclass;

/**
 * Test entities: identifier and uid through EntityUtils, as a caller's entities do
 */
@MappedSuperclass
public abstract class ModelEntity implements IEntity {

	private static final long serialVersionUID = 1L;

	@Override
	public String getIdentifier() {
		return EntityUtils.getIdentifier(this);
	}

	@Override
	public void setIdentifier(String identifier) {
		EntityUtils.setIdentifier(this, identifier);
	}

	@Override
	public boolean equals(Object o) {
		// Comparing exact classes instead of instanceof keeps equality symmetric, so a subclass
		// instance never equals a parent instance with the same identifier.
		return o != null && o.getClass().equals(getClass()) && java.util.Objects.equals(getIdentifier(), ((IEntity) o).getIdentifier());
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(getIdentifier());
	}

	@Override
	public String getUid() {
		return EntityUtils.getUid(this);
	}

	@Override
	public void setUid(String uid) {
		EntityUtils.setUid(this, uid);
	}
}
